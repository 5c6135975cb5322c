/*
 * Models a daylight-saving settings reply: an id, a result flag and params holding a table with an
 * enable flag, start and end points and a time-format string. The nested classes follow the
 * sample's shape, so the start month is read as getParams().getTable().getDSTStart().getMonth(),
 * which gives 3 for the sample. Every object level is null until set and must be checked on the
 * way down.
 */
package com.sellalio.camera.bean;

public class DaylightBean {

    /**
     * id : 4
     * params : {"table":{"DSTEnable":true,"DSTEnd":{"Day":2,"Hour":2,"Minute":0,"Month":11,"Week":0,"Year":2018},"DSTStart":{"Day":2,"Hour":1,"Minute":0,"Month":3,"Week":0,"Year":2018},"TimeFormat":"ms"}}
     * result : true
     */
    private int id;
    private ParamsBean params;
    /**
     * Reads false both when the reply says false and when it was never set.
     */
    private boolean result;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public ParamsBean getParams() {
        return params;
    }

    public void setParams(ParamsBean params) {
        this.params = params;
    }

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    /**
     * Holds only table, keeping the params-then-table nesting of the reply.
     */
    public static class ParamsBean {
        /**
         * table : {"DSTEnable":true,"DSTEnd":{"Day":2,"Hour":2,"Minute":0,"Month":11,"Week":0,"Year":2018},"DSTStart":{"Day":2,"Hour":1,"Minute":0,"Month":3,"Week":0,"Year":2018},"TimeFormat":"ms"}
         */

        private TableBean table;

        public TableBean getTable() {
            return table;
        }

        public void setTable(TableBean table) {
            this.table = table;
        }

        public static class TableBean {
            /**
             * DSTEnable : true
             * DSTEnd : {"Day":2,"Hour":2,"Minute":0,"Month":11,"Week":0,"Year":2018}
             * DSTStart : {"Day":2,"Hour":1,"Minute":0,"Month":3,"Week":0,"Year":2018}
             * TimeFormat : ms
             */

            private boolean DSTEnable;
            private DSTEndBean DSTEnd;
            private DSTStartBean DSTStart;
            /**
             * Stored verbatim; nothing here interprets the format string.
             */
            private String TimeFormat;

            /**
             * The boolean uses the is/set pattern, so the property reads through isDSTEnable() and
             * writes through setDSTEnable().
             */
            public boolean isDSTEnable() {
                return DSTEnable;
            }

            public void setDSTEnable(boolean DSTEnable) {
                this.DSTEnable = DSTEnable;
            }

            public DSTEndBean getDSTEnd() {
                return DSTEnd;
            }

            public void setDSTEnd(DSTEndBean DSTEnd) {
                this.DSTEnd = DSTEnd;
            }

            public DSTStartBean getDSTStart() {
                return DSTStart;
            }

            public void setDSTStart(DSTStartBean DSTStart) {
                this.DSTStart = DSTStart;
            }

            /**
             * Returns null when TimeFormat was never set.
             */
            public String getTimeFormat() {
                return TimeFormat;
            }

            public void setTimeFormat(String TimeFormat) {
                this.TimeFormat = TimeFormat;
            }

            /**
             * Same six fields as DSTStartBean but a separate type, so a start value cannot be
             * assigned to DSTEnd without copying each field.
             */
            public static class DSTEndBean {
                /**
                 * Day : 2
                 * Hour : 2
                 * Minute : 0
                 * Month : 11
                 * Week : 0
                 * Year : 2018
                 */

                private int Day;
                private int Hour;
                private int Minute;
                private int Month;
                private int Week;
                private int Year;

                public int getDay() {
                    return Day;
                }

                public void setDay(int Day) {
                    this.Day = Day;
                }

                public int getHour() {
                    return Hour;
                }

                public void setHour(int Hour) {
                    this.Hour = Hour;
                }

                public int getMinute() {
                    return Minute;
                }

                public void setMinute(int Minute) {
                    this.Minute = Minute;
                }

                public int getMonth() {
                    return Month;
                }

                public void setMonth(int Month) {
                    this.Month = Month;
                }

                public int getWeek() {
                    return Week;
                }

                public void setWeek(int Week) {
                    this.Week = Week;
                }

                public int getYear() {
                    return Year;
                }

                public void setYear(int Year) {
                    this.Year = Year;
                }
            }

            /**
             * Field-for-field identical to DSTEndBean, so a change to one layout needs the same
             * change in the other to keep start and end read the same way.
             */
            public static class DSTStartBean {
                /**
                 * Day : 2
                 * Hour : 1
                 * Minute : 0
                 * Month : 3
                 * Week : 0
                 * Year : 2018
                 */

                private int Day;
                private int Hour;
                private int Minute;
                private int Month;
                private int Week;
                private int Year;

                public int getDay() {
                    return Day;
                }

                public void setDay(int Day) {
                    this.Day = Day;
                }

                public int getHour() {
                    return Hour;
                }

                public void setHour(int Hour) {
                    this.Hour = Hour;
                }

                public int getMinute() {
                    return Minute;
                }

                public void setMinute(int Minute) {
                    this.Minute = Minute;
                }

                /**
                 * For the sample, start Month 3 and end Month 11 come back exactly as stored, with
                 * no conversion to a calendar type.
                 */
                public int getMonth() {
                    return Month;
                }

                public void setMonth(int Month) {
                    this.Month = Month;
                }

                public int getWeek() {
                    return Week;
                }

                public void setWeek(int Week) {
                    this.Week = Week;
                }

                public int getYear() {
                    return Year;
                }

                public void setYear(int Year) {
                    this.Year = Year;
                }
            }
        }
    }
}
