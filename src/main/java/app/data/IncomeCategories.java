package app.data;

import app.R;

/**
 * Built-in income categories: names with their selected and unselected icons, index by index.
 */
public final class IncomeCategories {
    public static final String[] names = {"工资", "奖金", "理财", "其他"};

    public static final int[] iconRes = {R.drawable.ic_income_0_on, R.drawable.ic_income_1_on,
            R.drawable.ic_income_2_on, R.drawable.ic_income_3_on};

    public static final int[] unselectedRes = {R.drawable.ic_income_0_off, R.drawable.ic_income_1_off,
            R.drawable.ic_income_2_off, R.drawable.ic_income_3_off};
}
