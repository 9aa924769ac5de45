package com.qx.wz.jsbridge;

/**
 * 滚动事件监听器
 */
public interface ScrollChangeListener {
    /**
     * 滑动到页面顶部
     * @param scrollX
     * @param scrollY
     * @param oldScrollX
     * @param oldScrollY
     */
    void onPageTop(int scrollX, int scrollY, int oldScrollX, int oldScrollY);

    /**
     * 滑动到页面底部
     * @param scrollX
     * @param scrollY
     * @param oldScrollX
     * @param oldScrollY
     */
    void onPageEnd(int scrollX, int scrollY, int oldScrollX, int oldScrollY);
    /**
     * 滑动事件
     * @param scrollX
     * @param scrollY
     * @param oldScrollX
     * @param oldScrollY
     */
    void onScrollChanged(int scrollX, int scrollY, int oldScrollX, int oldScrollY);
}
