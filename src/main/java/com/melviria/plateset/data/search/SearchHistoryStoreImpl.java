/*
 * Keeps search history as a single comma-joined string in a PrefsUtils file, with the newest entry
 * first and at most 15 entries. save prepends to the stored string and load splits it back into a
 * list. clear passes the file name to PrefsUtils.clearPrefs.
 */
package com.melviria.plateset.data.search;

import android.text.TextUtils;

import com.melviria.plateset.util.PrefsUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import javax.inject.Inject;

public class SearchHistoryStoreImpl implements SearchHistoryStore {
    @Inject
    SearchHistoryStoreImpl() {
    }

    @Override
    public void save(String fileName, String searchKey, String value) {
        String oldValue = PrefsUtils.getStringWithDefault(fileName, "search_key", "");
        // Worked example: stored "b,a" plus value "c" gives "c,b,a". When 15 entries are already
        // stored, the text after the last comma (the oldest entry) is cut off first, so adding a
        // 16th keyword leaves the count at 15.
        if (TextUtils.isEmpty(oldValue)) {
            // 在新文件还没有搜索历史,直接保存
            PrefsUtils.putString2(fileName, searchKey, value);
        } else {
            // 文件已有搜索历史,把最新的放在最前面,满 15 条时去掉最旧的一条
            String newValue = value + ","
                    + (splitToList(oldValue).size() >= 15
                    ? oldValue.substring(0, oldValue.lastIndexOf(","))
                    : oldValue);
            PrefsUtils.putString2(fileName, searchKey, newValue);
        }
    }

    @Override
    public List<String> load(String fileName) {
        final String value = PrefsUtils.getStringWithDefault(fileName, "search_key", "");
        // The result is null rather than an empty list when nothing has been saved, because
        // splitToList returns null for the "" default.
        return splitToList(value);
    }

    @Override
    public void clear(String fileName) {
        PrefsUtils.clearPrefs(fileName);
    }

    /**
     * Returns null for null or empty input. Otherwise it splits on a literal comma, and
     * String.split drops trailing empty pieces, so "a,b" gives [a, b] and "a,," gives [a].
     */
    private List<String> splitToList(final String str) {
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        String[] strArr = str.split(Pattern.quote(","));
        List<String> list = new ArrayList<String>();
        for (String string : strArr) {
            list.add(string);
        }
        return list;
    }
}
