package entity;

/**
 * A record category: its position in the built-in table, its name and its selected and unselected icons.
 */
public class Expense {
    public int index;

    public String label;

    public int iconRes;

    public int unselectedRes;
}
