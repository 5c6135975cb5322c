/*
 * Turns minute offsets, which may fall below zero or beyond the 1440 minutes of a day, into
 * "HH:00" hour labels and "HH:mm" minute labels. Negative offsets map into the previous day's late
 * hours and offsets past a day map into the next day's early hours. For example, -360 to 1740 in
 * steps of 60 gives 18:00–23:00, then 00:00–23:00, then 00:00–05:00.
 */
package app.timeline;

public class TimeLabelFormat {

    // 获取时间标签
    public static String hourLabel(int minute) {
        // Integer division drops the minutes within an hour, so 450 gives 07:00 and 1530 gives 25
        // - 24, shown as 01:00.
        if (minute < 0) {
            int hours = minute / 60;
            int actualHour = 24 + hours; // 例如: -360 / 60 = -6, 24 + (-6) = 18
            return formatHour(actualHour);
        } else if (minute == 0 || minute == 24 * 60) {
            return formatHour(0);
        } else if (minute > 24 * 60) {
            int hours = minute / 60;
            int actualHour = hours - 24; // 例如: 1440 / 60 = 24, 24 - 24 = 0
            return formatHour(actualHour);
        } else {
            int hour = minute / 60; // 例如: 420 / 60 = 7
            return formatHour(hour);
        }
    }

    // 格式化小时标签
    public static String formatHour(int hour) {
        // %02d pads a single digit, so 5 becomes 05:00.
        return String.format("%02d:00", hour);
    }

    // 分钟标签
    public static String minuteLabel(int minute) {
        if (minute < 0) {
            return formatMinutes(minute);
        } else if (minute == 0 || minute == 24 * 60) {
            return formatMinutes(0);
        } else if (minute > 24 * 60) {
            // Offsets past a day are shifted back by 1440 before formatting, so 1510 becomes 70
            // and is shown as 01:10.
            return formatMinutes(minute - 24 * 60);
        } else {
            return formatMinutes(minute);
        }
    }

    // 格式化分钟标签
    public static String formatMinutes(int minute) {
        // Negative values count back from midnight into hour 23, so -50 gives 23:10.
        if (minute < 0) {
            if (minute == -60) {
                return "23:00";
            } else {
                return "23:" + String.format("%02d", minute + 60);
            }
        } else if (minute == 0) {
            return "00:00";
        } else if (minute < 24 * 60) {
            int hour = minute / 60;
            int min = minute % 60;
            // For example, 605 gives hour 10 and minute 5, formatted as 10:05.
            return String.format("%02d:%02d", hour, min);
        } else {
            // Values of 1440 or more are shown as 00:00 rather than wrapped.
            return "00:00";
        }
    }

    // 遍历生成全部标签（结果不使用，用于调试）
    public static void debugPrintLabels() {
        // 文本标签测试
        for (int minute = -360; minute < 1800; minute += 60) {
            // Repeats the branches of hourLabel inline instead of calling it, so changes made to
            // hourLabel do not carry over here.
            int hour;
            if (minute < 0) {
                hour = minute / 60;
                int actualHour = 24 + hour;
                hour = actualHour;
            } else if (minute == 0 || minute == 24 * 60) {
                hour = 0;
            } else if (minute > 24 * 60) {
                hour = minute / 60;
                int actualHour = hour - 24;
                hour = actualHour;
            } else {
                hour = minute / 60;
            }

            String label = formatHour(hour);
        }

        // 分钟标签测试
        for (int minute = -60; minute < 26 * 60; minute += 10) {
            // Mirrors the branches of minuteLabel in the same way, stepping by 10 minutes from -60
            // up to 1550.
            String label;
            if (minute < 0) {
                label = formatMinutes(minute);
            } else if (minute == 0 || minute == 24 * 60) {
                label = formatMinutes(0);
            } else if (minute > 24 * 60) {
                label = formatMinutes(minute - 24 * 60);
            } else {
                label = formatMinutes(minute);
            }
        }
    }
}
