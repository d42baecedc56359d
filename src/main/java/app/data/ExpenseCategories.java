/*
 * Holds the built-in expense categories as three parallel arrays of eight entries each. A
 * category's name, selected icon and unselected icon share one index, so all three arrays must
 * keep the same length and order.
 */
package app.data;

import app.R;

/**
 * Built-in expense categories: names with their selected and unselected icons, index by index.
 */
public final class ExpenseCategories {
    public static final String[] names = {"餐饮", "购物", "交通", "住房", "娱乐", "医疗", "教育", "通讯"};

    /**
     * IconResources reads this array, and a record's tag ID is used as the index into it.
     */
    public static final int[] iconRes = {R.drawable.ic_expense_0_on, R.drawable.ic_expense_1_on,
            R.drawable.ic_expense_2_on, R.drawable.ic_expense_3_on, R.drawable.ic_expense_4_on,
            R.drawable.ic_expense_5_on, R.drawable.ic_expense_6_on, R.drawable.ic_expense_7_on};

    public static final int[] unselectedRes = {R.drawable.ic_expense_0_off, R.drawable.ic_expense_1_off,
            R.drawable.ic_expense_2_off, R.drawable.ic_expense_3_off, R.drawable.ic_expense_4_off,
            R.drawable.ic_expense_5_off, R.drawable.ic_expense_6_off, R.drawable.ic_expense_7_off};
}
