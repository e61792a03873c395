/*
 * Implements the adapter's callback interface, which declares no methods, by holding the fragment
 * it serves.
 */
package com.welritix.cn.ui.files;

public final class FilesHistoryListener implements HistoryAdapter.HistoryCallback {

    public final FilesFragment fragment;

    public FilesHistoryListener(FilesFragment fragment) {
        this.fragment = fragment;
    }
}
