/*
 * Declares a store for search keywords, grouped by preference file name: save adds one entry, load
 * returns the stored entries, and clear wipes that file.
 */
package com.melviria.plateset.data.search;

import java.util.List;

public interface SearchHistoryStore {
    /**
     * 保存搜索历史记录
     */
    void save(String fileName, String searchKey, String value);

    /**
     * 获取搜索历史记录
     */
    List<String> load(String fileName);

    /**
     * 清除搜索历史记录
     */
    void clear(String fileName);
}
