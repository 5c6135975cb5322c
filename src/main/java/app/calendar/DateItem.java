/*
 * Mutable holder for one calendar cell: year, month, day and a weekday label, the lastMonth and
 * nextMonth flags, selection and mark state, and a free-text note. It does no validation or date
 * arithmetic, and every field is set and read through plain accessors.
 */
package app.calendar;

public class DateItem {
    private String week;
    private int day;
    private int year ;
    private int month ;
    /**
     * lastMonth and nextMonth are separate flags, and nothing here keeps them from both being
     * true, so callers must set them consistently.
     */
    private boolean lastMonth;
    private boolean nextMonth;
    private boolean selected;
    private boolean marked;
    private String note;

    
    public String getNote() {
		return note;
	}

	public int getDay() {
        return day;
    }

    public int getMonth() {
        return month;
    }

    public String getWeek() {
        return week;
    }

    public int getYear() {
        return year;
    }

    public boolean isMarked() {
		return marked;
	}

	public boolean isLastMonth() {
        return lastMonth;
    }

    public boolean isNextMonth() {
        return nextMonth;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setMarked(boolean marked) {
		this.marked = marked;
	}
    
    public void setNote(String note) {
		this.note = note;
	}
    
    public void setDay(int day) {
        this.day = day;
    }

    public void setLastMonth(boolean lastMonth) {
        this.lastMonth = lastMonth;
    }

    public void setNextMonth(boolean nextMonth) {
        this.nextMonth = nextMonth;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public void setYear(int year) {
        this.year = year;
    }

    /**
     * Leaves out marked and note, and ends with a newline so that printing a list of items puts
     * one per line.
     */
    @Override
    public String toString() {
        return "DateItem{" +
                "day=" + day +
                ", week=" + week +
                ", year=" + year +
                ", month=" + month +
                ", isLastMonth=" + lastMonth +
                ", isNextMonth=" + nextMonth +
                ", selected=" + selected +
                "}\n";
    }



}
