package formax.widget.refreshlayout;

public interface RefreshListener {

	/**
	 * Called when the state becomes RESET.
	 */
	void onReset();

	/** 
	 * moveY 拉动改变后 Y内容的偏移
	 * contentY 当前内容部分的偏移
	 * refreshY 超出正常显示位置距离
	 * */
	void onPositionChanged(float moveY, float contentY, float refreshY, boolean pullFromTop, State state);

	/** 当可以释放时 */
	void onPull();

	/**
	 * Called when the state becomes LOADING, after release.
	 */
	void onLoading();

	void onComplete();

}
