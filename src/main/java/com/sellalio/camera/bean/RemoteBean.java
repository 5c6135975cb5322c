/*
 * Holds a reply made of an id, a session number, a result flag and nested params. The params wrap
 * a table of eight camera-slot entries, and each entry carries an enable flag and an int login
 * value. Every class is a mutable holder with the implicit no-argument constructor and plain
 * getters and setters, so values are read back exactly as they were stored. Nothing validates,
 * copies or links the fields. Unset references stay null, unset numbers stay 0 and unset flags
 * stay false.
 */
package com.sellalio.camera.bean;

public class RemoteBean {

    /**
     * Defaults to 0, so a reply whose id was never set cannot be told apart from one whose id is
     * 0.
     */
    private int id;
    /**
     * Null until setParams is called. Callers reading a camera entry must null-check each level,
     * because params, table and every Cam_n entry can each be null on its own.
     */
    private ParamsBean params;
    /**
     * Defaults to false, so an object that was never populated reads the same as one whose result
     * was set to false.
     */
    private boolean result;
    /**
     * Stored and returned as given; nothing here ties it to id or checks its range.
     */
    private int session;

    public int getId() {
        return id;
    }

    public ParamsBean getParams() {
        return params;
    }

    public int getSession() {
        return session;
    }

    public boolean isResult() {
        return result;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setParams(ParamsBean params) {
        this.params = params;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public void setSession(int session) {
        this.session = session;
    }

    /**
     * Carries only the table. Adding another parameter means adding a field with its own getter
     * and setter here.
     */
    public static class ParamsBean {

        private TableBean table;

        public TableBean getTable() {
            return table;
        }

        public void setTable(TableBean table) {
            this.table = table;
        }

        /**
         * Uses eight separate fields rather than a list or array, so code that wants slot n must
         * call the matching getter. For example, slot 3 is reached only through getCam_3, and a
         * loop over all slots has to call each of the eight getters in turn.
         */
        public static class TableBean {

            /**
             * Each Cam_n field has its own distinct type even though all eight types declare the
             * same two members. An entry built for one slot therefore cannot be assigned to
             * another slot's field without copying its values into the other type.
             */
            private Cam0Bean Cam_0;
            private Cam1Bean Cam_1;
            private Cam2Bean Cam_2;
            private Cam3Bean Cam_3;
            private Cam4Bean Cam_4;
            private Cam5Bean Cam_5;
            private Cam6Bean Cam_6;
            private Cam7Bean Cam_7;

            /**
             * Returns the stored reference itself, which is null until setCam_0 is called. The
             * same holds for the other seven getters.
             */
            public Cam0Bean getCam_0() {
                return Cam_0;
            }

            public Cam1Bean getCam_1() {
                return Cam_1;
            }

            public Cam2Bean getCam_2() {
                return Cam_2;
            }

            public Cam3Bean getCam_3() {
                return Cam_3;
            }

            public Cam4Bean getCam_4() {
                return Cam_4;
            }

            public Cam5Bean getCam_5() {
                return Cam_5;
            }

            public Cam6Bean getCam_6() {
                return Cam_6;
            }

            public Cam7Bean getCam_7() {
                return Cam_7;
            }

            /**
             * Each setter stores the caller's object rather than a copy, and null is accepted.
             * Later changes to the passed object show through this table, and setting null empties
             * the slot.
             */
            public void setCam_0(Cam0Bean Cam_0) {
                this.Cam_0 = Cam_0;
            }

            public void setCam_1(Cam1Bean Cam_1) {
                this.Cam_1 = Cam_1;
            }

            public void setCam_2(Cam2Bean Cam_2) {
                this.Cam_2 = Cam_2;
            }

            public void setCam_3(Cam3Bean Cam_3) {
                this.Cam_3 = Cam_3;
            }

            public void setCam_4(Cam4Bean Cam_4) {
                this.Cam_4 = Cam_4;
            }

            public void setCam_5(Cam5Bean Cam_5) {
                this.Cam_5 = Cam_5;
            }

            public void setCam_6(Cam6Bean Cam_6) {
                this.Cam_6 = Cam_6;
            }

            public void setCam_7(Cam7Bean Cam_7) {
                this.Cam_7 = Cam_7;
            }

            /**
             * Enable and NetLogin are independent, so NetLogin can hold any value while Enable is
             * false.
             */
            public static class Cam0Bean {

                private boolean Enable;
                /**
                 * Plain int with no range check; it reads 0 when unset.
                 */
                private int NetLogin;

                public int getNetLogin() {
                    return NetLogin;
                }

                public boolean isEnable() {
                    return Enable;
                }

                public void setEnable(boolean Enable) {
                    this.Enable = Enable;
                }

                public void setNetLogin(int NetLogin) {
                    this.NetLogin = NetLogin;
                }
            }

            /**
             * Same two members as Cam0Bean. If all slots should stay alike, a change to one slot
             * type must be repeated in the other seven classes.
             */
            public static class Cam1Bean {

                private boolean Enable;
                private int NetLogin;

                public int getNetLogin() {
                    return NetLogin;
                }

                public boolean isEnable() {
                    return Enable;
                }

                public void setEnable(boolean Enable) {
                    this.Enable = Enable;
                }

                public void setNetLogin(int NetLogin) {
                    this.NetLogin = NetLogin;
                }
            }

            /**
             * Identical in shape to Cam0Bean; both members default to false and 0.
             */
            public static class Cam2Bean {

                private boolean Enable;
                private int NetLogin;

                public int getNetLogin() {
                    return NetLogin;
                }

                public boolean isEnable() {
                    return Enable;
                }

                public void setEnable(boolean Enable) {
                    this.Enable = Enable;
                }

                public void setNetLogin(int NetLogin) {
                    this.NetLogin = NetLogin;
                }
            }

            /**
             * Identical in shape to Cam0Bean; no member links it to any other slot.
             */
            public static class Cam3Bean {

                private boolean Enable;
                private int NetLogin;

                public int getNetLogin() {
                    return NetLogin;
                }

                public boolean isEnable() {
                    return Enable;
                }

                public void setEnable(boolean Enable) {
                    this.Enable = Enable;
                }

                public void setNetLogin(int NetLogin) {
                    this.NetLogin = NetLogin;
                }
            }

            /**
             * Identical in shape to Cam0Bean; its values are set only through its own setters.
             */
            public static class Cam4Bean {

                private boolean Enable;
                private int NetLogin;

                public int getNetLogin() {
                    return NetLogin;
                }

                public boolean isEnable() {
                    return Enable;
                }

                public void setEnable(boolean Enable) {
                    this.Enable = Enable;
                }

                public void setNetLogin(int NetLogin) {
                    this.NetLogin = NetLogin;
                }
            }

            /**
             * Identical in shape to Cam0Bean; no check ties NetLogin to Enable.
             */
            public static class Cam5Bean {

                private boolean Enable;
                private int NetLogin;

                public int getNetLogin() {
                    return NetLogin;
                }

                public boolean isEnable() {
                    return Enable;
                }

                public void setEnable(boolean Enable) {
                    this.Enable = Enable;
                }

                public void setNetLogin(int NetLogin) {
                    this.NetLogin = NetLogin;
                }
            }

            /**
             * Identical in shape to Cam0Bean; both members default to false and 0.
             */
            public static class Cam6Bean {

                private boolean Enable;
                private int NetLogin;

                public int getNetLogin() {
                    return NetLogin;
                }

                public boolean isEnable() {
                    return Enable;
                }

                public void setEnable(boolean Enable) {
                    this.Enable = Enable;
                }

                public void setNetLogin(int NetLogin) {
                    this.NetLogin = NetLogin;
                }
            }

            /**
             * Last of the eight slot types; TableBean has no slot beyond Cam_7.
             */
            public static class Cam7Bean {

                private boolean Enable;
                private int NetLogin;

                public int getNetLogin() {
                    return NetLogin;
                }

                public boolean isEnable() {
                    return Enable;
                }

                public void setEnable(boolean Enable) {
                    this.Enable = Enable;
                }

                public void setNetLogin(int NetLogin) {
                    this.NetLogin = NetLogin;
                }
            }
        }
    }
}
