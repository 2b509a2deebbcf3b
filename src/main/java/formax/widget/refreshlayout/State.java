package formax.widget.refreshlayout;

/**
 * Phases a refresh layout reports to its RefreshListener.
 */
public enum State {
	RESET, // 初始状态
	PULL, // 切换到可松手
	LOADING, // 松手初始化状态
	COMPLETE;
}
