/*
 * Callbacks telling a caller whether a report fetch succeeded or failed.
 */
package com.zalnoria.fmtmanagers.android.task;

public interface ReportsListener {
    public void reportsFetched();
    public void reportsFailed(Throwable error);
}
