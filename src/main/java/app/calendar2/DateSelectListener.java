package app.calendar2;

/** Told the day tapped in a calendar grid (month 1 to 12). */
public interface DateSelectListener {
    void onDateSelected(int year, int month, int day);
}
