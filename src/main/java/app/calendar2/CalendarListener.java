package app.calendar2;

/** Told the day picked in a calendar (month 1 to 12), and when the calendar goes away. */
public interface CalendarListener {
    void onDayClick(int year, int month, int day);

    void onDayViewDismiss();

    /** The "all days" choice, where a calendar window offers one. */
    default void onAllDayClick() {
    }
}
