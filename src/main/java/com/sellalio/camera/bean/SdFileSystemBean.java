/*
 * Describes one storage device in a reply. The top level has an id and a result flag, and params
 * holds a single device. The device gives its bus, media, state, name, capacity, logical and
 * physical numbers, plus a list of partitions. Each partition gives its file system, mount point,
 * name, start and total. All classes are mutable holders whose getters return the stored values,
 * with no cross-checks between device capacity and partition sizes.
 */
package com.sellalio.camera.bean;

import java.util.List;

public class SdFileSystemBean {

    private int id;
    private ParamsBean params;
    private boolean result;

    public int getId() {
        return id;
    }

    public ParamsBean getParams() {
        return params;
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

    public static class ParamsBean {

        /**
         * A single device rather than a list; null until set.
         */
        private DeviceBean device;

        public DeviceBean getDevice() {
            return device;
        }

        public void setDevice(DeviceBean device) {
            this.device = device;
        }

        public static class DeviceBean {

            private String BUS;
            /**
             * A long, so values above int's limit of 2,147,483,647 fit. The unit is not fixed
             * here.
             */
            private long Capacity;
            /**
             * LogicNo and PhysicNo are separate ints, and no relation between them is enforced.
             */
            private int LogicNo;
            private String Media;
            private String Name;
            private int PhysicNo;
            /**
             * Free text; nothing limits it to a known set of states.
             */
            private String State;
            /**
             * Null until set. getPartitions returns this same list, so callers must handle both a
             * missing list and an empty one, and any edits they make change this device.
             */
            private List<PartitionsBean> Partitions;

            public String getBUS() {
                return BUS;
            }

            public long getCapacity() {
                return Capacity;
            }

            public int getLogicNo() {
                return LogicNo;
            }

            public String getMedia() {
                return Media;
            }

            public String getName() {
                return Name;
            }

            public int getPhysicNo() {
                return PhysicNo;
            }

            public String getState() {
                return State;
            }

            public List<PartitionsBean> getPartitions() {
                return Partitions;
            }

            public void setBUS(String BUS) {
                this.BUS = BUS;
            }

            public void setCapacity(long Capacity) {
                this.Capacity = Capacity;
            }

            public void setLogicNo(int LogicNo) {
                this.LogicNo = LogicNo;
            }

            public void setMedia(String Media) {
                this.Media = Media;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            public void setPhysicNo(int PhysicNo) {
                this.PhysicNo = PhysicNo;
            }

            public void setState(String State) {
                this.State = State;
            }

            public void setPartitions(List<PartitionsBean> Partitions) {
                this.Partitions = Partitions;
            }

            public static class PartitionsBean {

                /**
                 * FileSystem, MountOn and Name are stored as given, and null means unset.
                 */
                private String FileSystem;
                private String MountOn;
                private String Name;
                /**
                 * Start and Total are longs stored as given. No check keeps a partition within the
                 * device Capacity or stops partitions from overlapping.
                 */
                private long Start;
                private long Total;

                public String getFileSystem() {
                    return FileSystem;
                }

                public String getMountOn() {
                    return MountOn;
                }

                public String getName() {
                    return Name;
                }

                public long getStart() {
                    return Start;
                }

                public long getTotal() {
                    return Total;
                }

                public void setFileSystem(String FileSystem) {
                    this.FileSystem = FileSystem;
                }

                public void setMountOn(String MountOn) {
                    this.MountOn = MountOn;
                }

                public void setName(String Name) {
                    this.Name = Name;
                }

                public void setStart(long Start) {
                    this.Start = Start;
                }

                public void setTotal(long Total) {
                    this.Total = Total;
                }
            }
        }
    }
}
