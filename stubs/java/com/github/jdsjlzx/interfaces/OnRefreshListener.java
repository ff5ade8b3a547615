// Stand-in for the LRecyclerView library (not served): told when the list is to be reloaded.
package com.github.jdsjlzx.interfaces;

public interface OnRefreshListener {
    void onRefresh();
}
