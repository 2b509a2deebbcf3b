// Stand-in for the arrow-header callback interface of the XRecyclerView fork (not served by any
// registry; the app only passes it through, no member is called).
package com.jcodecraeer.xrecyclerview.widget;

public interface ArrowRefreshHeaderCallBack {
}
