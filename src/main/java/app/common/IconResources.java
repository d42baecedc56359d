package app.common;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import app.data.ExpenseCategories;
import app.data.IncomeCategories;

/**
 * Record types and the category icons of each.
 */
public final class IconResources {
    /**
     * The record type stored in the type column: 1 income, 2 expense (the DAO's totals read them so).
     */
    public static final class RecordType {
        public static final int INCOME = 1;

        public static final int EXPENSE = 2;

        public static final int DEFAULT = EXPENSE;

        public static List<Integer> getExpenseIcons(Context context) {
            return toList(ExpenseCategories.iconRes);
        }

        public static List<Integer> getIncomeIcons(Context context) {
            return toList(IncomeCategories.iconRes);
        }

        private static List<Integer> toList(int[] icons) {
            List<Integer> list = new ArrayList<>();
            for (int icon : icons) {
                list.add(icon);
            }
            return list;
        }
    }
}
