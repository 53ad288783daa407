/*
 * Selects history entries whose toLong value falls inside a time window given as two zoned
 * date-times.
 */
package com.example.myapplication.utils;

import com.example.myapplication.HistoryView;

import java.time.ZonedDateTime;
import java.util.ArrayList;

public class HistoryFilter {
    /**
     * 指定した時間の間にある履歴をフィルタする
     * @param data 履歴データ
     * @param from 開始時刻
     * @param to 終了時刻
     * @return フィルタ結果
     */
    public static ArrayList filterByTimeRange(ArrayList data, ZonedDateTime from, ZonedDateTime to) {
        long fromLong = from.toInstant().toEpochMilli();
        long toLong = to.toInstant().toEpochMilli();

        ArrayList result = new ArrayList();
        for (Object objData : data) {
            // Throws ClassCastException if any element is not a HistoryView.
            HistoryView history = (HistoryView) objData;
            // The range in epoch milliseconds is half-open: with from 1000 and to 2000, an entry
            // at 1000 is kept and one at 2000 is dropped.
            if (history.toLong >= fromLong && history.toLong < toLong) {
                result.add(history);
            }

        }

        return result;
    }
}
