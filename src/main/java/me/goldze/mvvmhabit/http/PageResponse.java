/*
 * Holds one page of records and the total page count, exposed read-only through getters.
 */
package me.goldze.mvvmhabit.http;

import java.util.List;

public class PageResponse<T> {
    private List<T> records;
    private int totalPages;

    public List<T> getRecords() {
        return records;
    }

    public int getTotalPages() {
        return totalPages;
    }
}
