package widget;

/**
 * Reports what the month calendar does: a tapped date and a change of the shown month. Months are 0-based, as in
 * {@link java.util.Calendar}.
 */
public interface CalendarClickListener {
    void onMonthChanged(int year, int month, int day);

    void onDateSelected(int year, int month, int day);
}
