/*
 * Models a nested reply: an integer id, a boolean result, and a params object whose table holds a
 * default interface name, SD card details and a wlan0 block with an IP address string. Each level
 * is a static nested class with plain accessors. A caller walks getParams().getTable() and then
 * getSDCardInfo() or getWlan0(). Every step can return null, because no nested object is created
 * by default. None of these classes implements Serializable.
 */
package com.sellalio.camera.bean;

public class DeviceInfoBean {

    private int id;
    private ParamsBean params;
    private boolean result;

    public int getId() {
        return id;
    }

    public ParamsBean getParams() {
        return params;
    }

    /**
     * result is a primitive boolean, so it reads false when never set.
     */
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

    public static class ParamsBean {

        /**
         * table starts as null, so getTable can return null even when params itself is present.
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
             * DefaultInterface is kept as the raw string; nothing here checks it against the wlan0
             * block.
             */
            private String DefaultInterface;
            private SDCardInfoBean SDCardInfo;
            private Wlan0Bean wlan0;

            public String getDefaultInterface() {
                return DefaultInterface;
            }

            public SDCardInfoBean getSDCardInfo() {
                return SDCardInfo;
            }

            public Wlan0Bean getWlan0() {
                return wlan0;
            }

            public void setDefaultInterface(String DefaultInterface) {
                this.DefaultInterface = DefaultInterface;
            }

            public void setSDCardInfo(SDCardInfoBean SDCardInfo) {
                this.SDCardInfo = SDCardInfo;
            }

            public void setWlan0(Wlan0Bean wlan0) {
                this.wlan0 = wlan0;
            }

            public static class SDCardInfoBean {

                private String CardName;
                /**
                 * SDCard is a primitive boolean read through isSDCard, so it reads false whenever
                 * it was never assigned.
                 */
                private boolean SDCard;
                /**
                 * totalsize and used are floats with no unit stated. Their difference is totalsize
                 * minus used: for example, 32.0 and 12.5 give 19.5, in whatever unit both share.
                 */
                private float totalsize;
                private float used;

                public String getCardName() {
                    return CardName;
                }

                public float getTotalsize() {
                    return totalsize;
                }

                public float getUsed() {
                    return used;
                }

                public boolean isSDCard() {
                    return SDCard;
                }

                public void setCardName(String CardName) {
                    this.CardName = CardName;
                }

                public void setSDCard(boolean SDCard) {
                    this.SDCard = SDCard;
                }

                public void setTotalsize(float totalsize) {
                    this.totalsize = totalsize;
                }

                public void setUsed(float used) {
                    this.used = used;
                }
            }

            public static class Wlan0Bean {

                /**
                 * IPAddress is held as a plain string and is neither parsed nor validated here.
                 */
                private String IPAddress;

                public String getIPAddress() {
                    return IPAddress;
                }

                public void setIPAddress(String IPAddress) {
                    this.IPAddress = IPAddress;
                }
            }
        }
    }
}
