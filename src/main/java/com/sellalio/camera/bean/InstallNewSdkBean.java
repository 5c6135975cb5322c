/*
 * Holds a nested, mutable tree of camera image settings inside a small envelope made of an int id,
 * a boolean result and a params object, with the settings reached through params.table. Every
 * class here is a plain holder: fields are private, and each accessor reads or writes exactly one
 * field directly, with nothing validated, copied or computed. The table keeps a flat set of
 * current values and also holds references to several nested groups: normal and night option sets,
 * a snapshot set, the Ldc, flash and dusk groups, and its own temporary-config object. Until
 * something is set, ints read 0, booleans read false, the one double reads 0.0, and every object,
 * String or List reference reads null, so callers must check each level for null before walking
 * down the tree.
 */
package com.sellalio.camera.bean;

import java.util.List;

/**
 * Outer envelope with three independent fields and no declared constructor, so the implicit
 * no-argument constructor leaves id at 0, result false and params null. An instance created empty
 * and never filled looks the same as one explicitly given 0 and false, so a zero id or a false
 * result alone does not prove that a value was ever supplied.
 */
public class InstallNewSdkBean {

    private int id;
    /**
     * This is the only route to the settings. getParams().getTable().getGain() throws
     * NullPointerException if params or table was never assigned, so each level has to be checked
     * in turn.
     */
    private ParamsBean params;
    /**
     * Primitive boolean, so an absent value cannot be told apart from an explicit false. Changing
     * it to Boolean would allow null, but it would also change the return type of isResult and the
     * parameter type of setResult.
     */
    private boolean result;

    public int getId() {
        return id;
    }

    /**
     * Returns the stored reference itself, not a copy. Changing the table through the returned
     * object changes what this envelope holds, and a later setParams call replaces the whole
     * subtree at once.
     */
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

    /**
     * Single-field wrapper that adds one level of nesting between the envelope and the settings.
     * Code that moves settings in or out has to go through getTable and setTable, because nothing
     * on this class exposes the individual values.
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
         * The current settings flattened into one object: scalar values, two integer lists, and
         * references to the nested groups declared further down. Many names here reappear with the
         * same types in NormalOptionsBean and NightOptionsBean, but no code links them. Setting
         * Gain here leaves NormalOptions.Gain unchanged, so any syncing between levels has to be
         * written by the caller.
         */
        public static class TableBean {
            /**
             * Field names begin with an uppercase letter, while the accessors follow bean casing.
             * Bean introspection derives the property antiFlicker from getAntiFlicker, whereas
             * reflection on fields sees AntiFlicker. Renaming a field or its accessor on its own
             * can therefore change which external key a name-based mapper matches, so the two
             * spellings should be changed together.
             */
            private int AntiFlicker;
            private boolean AutoSyncPhase;
            private int Backlight;
            private int ColorMode;
            private int ColorTemperatureLevel;
            /**
             * The field, getCompansation and setCompansation all share this exact spelling. A
             * name-based mapper would pair them only while all three agree, and it would match an
             * external key only if that key uses the same letters.
             */
            private int Compansation;
            private int DayNightColor;
            private int DayNightSwitchDelay;
            private int Delog;
            private int DoubleExposure;
            /**
             * Reference to a group that carries a single ExternalSyncPhase value, stored
             * separately from the ExternalSyncPhase int on this table. It is null until
             * setDuskOptions is called.
             */
            private DuskOptionsBean DuskOptions;
            private int ExposureMode;
            private int ExposureSpeed;
            /**
             * Stored as int at this level, unlike the double ExposureValue1 in every
             * temporary-config class. Moving a value from there to here needs an explicit
             * narrowing cast, which drops the fraction toward zero: (int) 2.75 gives 2 and (int)
             * -2.75 gives -2.
             */
            private int ExposureValue1;
            private int ExposureValue2;
            private int ExternalSync;
            private int ExternalSyncPhase;
            /**
             * Null until assigned. Its four ints live only inside FlashControlBean, so none of
             * them can be read without first checking this reference.
             */
            private FlashControlBean FlashControl;
            private boolean Flip;
            private int FocusMode;
            private int Gain;
            private boolean GainAuto;
            private int GainBlue;
            private int GainGreen;
            /**
             * GainMax and GainMin are independent ints with no check tying them to each other or
             * to Gain. A caller can store GainMin 10 with GainMax 5, and both read back unchanged.
             */
            private int GainMax;
            private int GainMin;
            private int GainRed;
            private int GlareInhibition;
            /**
             * Free-form String, with no allowed set of values defined anywhere in these classes.
             * It is null until assigned, so calling a method on the returned value without a null
             * check can throw.
             */
            private String ImageMode;
            private boolean InfraRed;
            private boolean IrisAuto;
            private LdcBean Ldc;
            private boolean LenPowerUpCorrect;
            private boolean Mirror;
            private int MixedDay2NightThreshold;
            private NightOptionsBean NightOptions;
            private NormalOptionsBean NormalOptions;
            private int ReferenceLevel;
            /**
             * Boolean flag stored beside the ReferenceLevel int, but neither accessor consults the
             * other. ReferenceLevel keeps and returns its value even while this flag is false.
             */
            private boolean ReferenceLevelEnable;
            private int Rotate90;
            private String SignalFormat;
            private int SmartIrLevel;
            private int SmartIrMode;
            private SnapshotBean Snapshot;
            /**
             * Typed as TemporaryConfigsBeanXX. That class has the same seven fields as
             * TemporaryConfigsBeanX and TemporaryConfigsBean, but all three are distinct types, so
             * an instance of one cannot be passed to another group's setter.
             */
            private TemporaryConfigsBeanXX TemporaryConfigs;
            private String WhiteBalance;
            private int WideDynamicRange;
            private int WideDynamicRangeMode;

            /**
             * Both lists are held by reference and start out null. The code fixes no length,
             * element order or value range, so how many integers a region or rectangle carries is
             * decided only by whoever fills it.
             */
            private List<Integer> BacklightRegion;
            private List<Integer> FocusRect;

            public int getAntiFlicker() {
                return AntiFlicker;
            }

            public int getBacklight() {
                return Backlight;
            }

            /**
             * Returns the live list rather than a copy, so adding to or removing from the result
             * changes this bean directly. If the list given to the setter was unmodifiable, such
             * changes throw UnsupportedOperationException instead.
             */
            public List<Integer> getBacklightRegion() {
                return BacklightRegion;
            }

            public int getColorMode() {
                return ColorMode;
            }

            public int getColorTemperatureLevel() {
                return ColorTemperatureLevel;
            }

            public int getCompansation() {
                return Compansation;
            }

            public int getDayNightColor() {
                return DayNightColor;
            }

            public int getDayNightSwitchDelay() {
                return DayNightSwitchDelay;
            }

            public int getDelog() {
                return Delog;
            }

            public int getDoubleExposure() {
                return DoubleExposure;
            }

            /**
             * Returns null unless setDuskOptions was called, so check for null before calling
             * getExternalSyncPhase on the result.
             */
            public DuskOptionsBean getDuskOptions() {
                return DuskOptions;
            }

            public int getExposureMode() {
                return ExposureMode;
            }

            public int getExposureSpeed() {
                return ExposureSpeed;
            }

            public int getExposureValue1() {
                return ExposureValue1;
            }

            public int getExposureValue2() {
                return ExposureValue2;
            }

            public int getExternalSync() {
                return ExternalSync;
            }

            public int getExternalSyncPhase() {
                return ExternalSyncPhase;
            }

            /**
             * Returns the stored FlashControlBean or null. Changes made through the returned
             * object are visible to every holder of this table.
             */
            public FlashControlBean getFlashControl() {
                return FlashControl;
            }

            public int getFocusMode() {
                return FocusMode;
            }

            /**
             * Same sharing rules as getBacklightRegion: the caller receives the very list held
             * here, or null if none was set.
             */
            public List<Integer> getFocusRect() {
                return FocusRect;
            }

            public int getGain() {
                return Gain;
            }

            public int getGainBlue() {
                return GainBlue;
            }

            public int getGainGreen() {
                return GainGreen;
            }

            /**
             * Returns the stored value as given. Nothing clamps it against GainMin or against the
             * current Gain.
             */
            public int getGainMax() {
                return GainMax;
            }

            public int getGainMin() {
                return GainMin;
            }

            public int getGainRed() {
                return GainRed;
            }

            public int getGlareInhibition() {
                return GlareInhibition;
            }

            public String getImageMode() {
                return ImageMode;
            }

            public LdcBean getLdc() {
                return Ldc;
            }

            public int getMixedDay2NightThreshold() {
                return MixedDay2NightThreshold;
            }

            public NightOptionsBean getNightOptions() {
                return NightOptions;
            }

            public NormalOptionsBean getNormalOptions() {
                return NormalOptions;
            }

            public int getReferenceLevel() {
                return ReferenceLevel;
            }

            /**
             * Returned exactly as stored. No mapping to degrees and no range check is applied, so
             * a value such as 5 or -1 comes back unchanged.
             */
            public int getRotate90() {
                return Rotate90;
            }

            public String getSignalFormat() {
                return SignalFormat;
            }

            public int getSmartIrLevel() {
                return SmartIrLevel;
            }

            public int getSmartIrMode() {
                return SmartIrMode;
            }

            public SnapshotBean getSnapshot() {
                return Snapshot;
            }

            /**
             * Returns the table's own temporary group, which is separate from the groups held by
             * NormalOptions and NightOptions. Editing one of those leaves this one untouched.
             */
            public TemporaryConfigsBeanXX getTemporaryConfigs() {
                return TemporaryConfigs;
            }

            public String getWhiteBalance() {
                return WhiteBalance;
            }

            public int getWideDynamicRange() {
                return WideDynamicRange;
            }

            public int getWideDynamicRangeMode() {
                return WideDynamicRangeMode;
            }

            /**
             * Getters for primitive booleans use the is prefix. Bean introspection accepts that
             * prefix only for primitive boolean, so changing one of these fields to Boolean
             * without renaming the getter to a get prefix would hide the property from such tools.
             */
            public boolean isAutoSyncPhase() {
                return AutoSyncPhase;
            }

            public boolean isFlip() {
                return Flip;
            }

            public boolean isGainAuto() {
                return GainAuto;
            }

            public boolean isInfraRed() {
                return InfraRed;
            }

            public boolean isIrisAuto() {
                return IrisAuto;
            }

            public boolean isLenPowerUpCorrect() {
                return LenPowerUpCorrect;
            }

            public boolean isMirror() {
                return Mirror;
            }

            public boolean isReferenceLevelEnable() {
                return ReferenceLevelEnable;
            }

            /**
             * Each setter assigns its argument to one field and does nothing else. The order of
             * setter calls therefore never matters, repeated calls keep only the last value, and
             * no value is rejected.
             */
            public void setAntiFlicker(int antiFlicker) {
                AntiFlicker = antiFlicker;
            }

            public void setAutoSyncPhase(boolean autoSyncPhase) {
                AutoSyncPhase = autoSyncPhase;
            }

            public void setBacklight(int backlight) {
                Backlight = backlight;
            }

            /**
             * Stores the caller's list reference, not a copy, so later changes the caller makes to
             * that list show up here. Passing null clears the region.
             */
            public void setBacklightRegion(List<Integer> backlightRegion) {
                BacklightRegion = backlightRegion;
            }

            public void setColorMode(int colorMode) {
                ColorMode = colorMode;
            }

            public void setColorTemperatureLevel(int colorTemperatureLevel) {
                ColorTemperatureLevel = colorTemperatureLevel;
            }

            public void setCompansation(int compansation) {
                Compansation = compansation;
            }

            public void setDayNightColor(int dayNightColor) {
                DayNightColor = dayNightColor;
            }

            public void setDayNightSwitchDelay(int dayNightSwitchDelay) {
                DayNightSwitchDelay = dayNightSwitchDelay;
            }

            public void setDelog(int delog) {
                Delog = delog;
            }

            public void setDoubleExposure(int doubleExposure) {
                DoubleExposure = doubleExposure;
            }

            /**
             * Accepts null, which removes the dusk group, after which getDuskOptions returns null.
             */
            public void setDuskOptions(DuskOptionsBean duskOptions) {
                DuskOptions = duskOptions;
            }

            public void setExposureMode(int exposureMode) {
                ExposureMode = exposureMode;
            }

            public void setExposureSpeed(int exposureSpeed) {
                ExposureSpeed = exposureSpeed;
            }

            /**
             * Takes an int. A double read from a temporary-config group must be cast first, which
             * loses any fraction, so 1.5 becomes 1.
             */
            public void setExposureValue1(int exposureValue1) {
                ExposureValue1 = exposureValue1;
            }

            public void setExposureValue2(int exposureValue2) {
                ExposureValue2 = exposureValue2;
            }

            public void setExternalSync(int externalSync) {
                ExternalSync = externalSync;
            }

            public void setExternalSyncPhase(int externalSyncPhase) {
                ExternalSyncPhase = externalSyncPhase;
            }

            public void setFlashControl(FlashControlBean flashControl) {
                FlashControl = flashControl;
            }

            public void setFlip(boolean flip) {
                Flip = flip;
            }

            public void setFocusMode(int focusMode) {
                FocusMode = focusMode;
            }

            /**
             * Keeps the given list by reference, in the same way as setBacklightRegion. A null
             * argument is stored as is.
             */
            public void setFocusRect(List<Integer> focusRect) {
                FocusRect = focusRect;
            }

            public void setGain(int gain) {
                Gain = gain;
            }

            public void setGainAuto(boolean gainAuto) {
                GainAuto = gainAuto;
            }

            public void setGainBlue(int gainBlue) {
                GainBlue = gainBlue;
            }

            public void setGainGreen(int gainGreen) {
                GainGreen = gainGreen;
            }

            public void setGainMax(int gainMax) {
                GainMax = gainMax;
            }

            public void setGainMin(int gainMin) {
                GainMin = gainMin;
            }

            public void setGainRed(int gainRed) {
                GainRed = gainRed;
            }

            public void setGlareInhibition(int glareInhibition) {
                GlareInhibition = glareInhibition;
            }

            public void setImageMode(String imageMode) {
                ImageMode = imageMode;
            }

            public void setInfraRed(boolean infraRed) {
                InfraRed = infraRed;
            }

            public void setIrisAuto(boolean irisAuto) {
                IrisAuto = irisAuto;
            }

            public void setLdc(LdcBean ldc) {
                Ldc = ldc;
            }

            public void setLenPowerUpCorrect(boolean lenPowerUpCorrect) {
                LenPowerUpCorrect = lenPowerUpCorrect;
            }

            public void setMirror(boolean mirror) {
                Mirror = mirror;
            }

            /**
             * Stored with no relation to DayNightSwitchDelay or DayNightColor. Each of these three
             * ints is read and written on its own.
             */
            public void setMixedDay2NightThreshold(int mixedDay2NightThreshold) {
                MixedDay2NightThreshold = mixedDay2NightThreshold;
            }

            public void setNightOptions(NightOptionsBean nightOptions) {
                NightOptions = nightOptions;
            }

            public void setNormalOptions(NormalOptionsBean normalOptions) {
                NormalOptions = normalOptions;
            }

            public void setReferenceLevel(int referenceLevel) {
                ReferenceLevel = referenceLevel;
            }

            public void setReferenceLevelEnable(boolean referenceLevelEnable) {
                ReferenceLevelEnable = referenceLevelEnable;
            }

            public void setRotate90(int rotate90) {
                Rotate90 = rotate90;
            }

            public void setSignalFormat(String signalFormat) {
                SignalFormat = signalFormat;
            }

            public void setSmartIrLevel(int smartIrLevel) {
                SmartIrLevel = smartIrLevel;
            }

            public void setSmartIrMode(int smartIrMode) {
                SmartIrMode = smartIrMode;
            }

            public void setSnapshot(SnapshotBean snapshot) {
                Snapshot = snapshot;
            }

            /**
             * Accepts only TemporaryConfigsBeanXX. Moving values from a night or normal temporary
             * group requires copying all seven fields one at a time into a new instance of this
             * type.
             */
            public void setTemporaryConfigs(TemporaryConfigsBeanXX temporaryConfigs) {
                TemporaryConfigs = temporaryConfigs;
            }

            public void setWhiteBalance(String whiteBalance) {
                WhiteBalance = whiteBalance;
            }

            public void setWideDynamicRange(int wideDynamicRange) {
                WideDynamicRange = wideDynamicRange;
            }

            public void setWideDynamicRangeMode(int wideDynamicRangeMode) {
                WideDynamicRangeMode = wideDynamicRangeMode;
            }

            /**
             * Seven values, AntiFlicker, Delog, ExposureMode, ExposureValue1, ExposureValue2,
             * GainMax and GainMin, matching field for field the classes nested in the normal and
             * night groups. ExposureValue1 is a double here, while the other six are ints.
             */
            public static class TemporaryConfigsBeanXX {

                private int AntiFlicker;
                private int Delog;
                private int ExposureMode;
                /**
                 * Double, unlike the int ExposureValue1 on the table, the snapshot and both option
                 * groups. It is the only place in this tree where a fractional value survives.
                 */
                private double ExposureValue1;
                private int ExposureValue2;
                private int GainMax;
                private int GainMin;

                public int getAntiFlicker() {
                    return AntiFlicker;
                }

                public int getDelog() {
                    return Delog;
                }

                public int getExposureMode() {
                    return ExposureMode;
                }

                /**
                 * Returns a double. Handing it to any int-typed ExposureValue1 setter in this file
                 * needs a narrowing cast, so 3.9 becomes 3.
                 */
                public double getExposureValue1() {
                    return ExposureValue1;
                }

                public int getExposureValue2() {
                    return ExposureValue2;
                }

                public int getGainMax() {
                    return GainMax;
                }

                public int getGainMin() {
                    return GainMin;
                }

                public void setAntiFlicker(int antiFlicker) {
                    AntiFlicker = antiFlicker;
                }

                public void setDelog(int delog) {
                    Delog = delog;
                }

                public void setExposureMode(int exposureMode) {
                    ExposureMode = exposureMode;
                }

                /**
                 * An int argument widens automatically, so setExposureValue1(3) stores 3.0.
                 * Reading it back gives 3.0 rather than 3.
                 */
                public void setExposureValue1(double exposureValue1) {
                    ExposureValue1 = exposureValue1;
                }

                public void setExposureValue2(int exposureValue2) {
                    ExposureValue2 = exposureValue2;
                }

                public void setGainMax(int gainMax) {
                    GainMax = gainMax;
                }

                public void setGainMin(int gainMin) {
                    GainMin = gainMin;
                }
            }

            /**
             * Ten values, a subset of the table's names: colour temperature, exposure speed, two
             * exposure values, gain with its auto flag, three colour gains and WhiteBalance. It
             * has no GainMax, GainMin or temporary group, and its ExposureValue1 is an int.
             */
            public static class SnapshotBean {

                private int ColorTemperatureLevel;
                private int ExposureSpeed;
                private int ExposureValue1;
                private int ExposureValue2;
                private int Gain;
                private boolean GainAuto;
                private int GainBlue;
                private int GainGreen;
                private int GainRed;
                /**
                 * Null until set, and independent of the table's WhiteBalance String. Changing one
                 * never changes the other.
                 */
                private String WhiteBalance;

                public int getColorTemperatureLevel() {
                    return ColorTemperatureLevel;
                }

                public int getExposureSpeed() {
                    return ExposureSpeed;
                }

                public int getExposureValue1() {
                    return ExposureValue1;
                }

                public int getExposureValue2() {
                    return ExposureValue2;
                }

                public int getGain() {
                    return Gain;
                }

                public int getGainBlue() {
                    return GainBlue;
                }

                public int getGainGreen() {
                    return GainGreen;
                }

                public int getGainRed() {
                    return GainRed;
                }

                public String getWhiteBalance() {
                    return WhiteBalance;
                }

                /**
                 * Returns the flag as stored. Gain keeps whatever was set, whether this flag is
                 * true or false.
                 */
                public boolean isGainAuto() {
                    return GainAuto;
                }

                public void setColorTemperatureLevel(int colorTemperatureLevel) {
                    ColorTemperatureLevel = colorTemperatureLevel;
                }

                public void setExposureSpeed(int exposureSpeed) {
                    ExposureSpeed = exposureSpeed;
                }

                public void setExposureValue1(int exposureValue1) {
                    ExposureValue1 = exposureValue1;
                }

                public void setExposureValue2(int exposureValue2) {
                    ExposureValue2 = exposureValue2;
                }

                public void setGain(int gain) {
                    Gain = gain;
                }

                public void setGainAuto(boolean gainAuto) {
                    GainAuto = gainAuto;
                }

                public void setGainBlue(int gainBlue) {
                    GainBlue = gainBlue;
                }

                public void setGainGreen(int gainGreen) {
                    GainGreen = gainGreen;
                }

                public void setGainRed(int gainRed) {
                    GainRed = gainRed;
                }

                public void setWhiteBalance(String whiteBalance) {
                    WhiteBalance = whiteBalance;
                }
            }

            /**
             * Holds the table's scalar names plus Profile, SwitchMode, BrightnessThreshold and six
             * sunrise and sunset time parts, together with its own TemporaryConfigsBeanX.
             * NightOptionsBean declares the same fields with the same types, differing only in its
             * temporary-config class. Neither group carries FocusRect, FlashControl, Ldc or
             * Snapshot.
             */
            public static class NormalOptionsBean {

                private int AntiFlicker;
                private int Backlight;
                private int ColorMode;
                private int Compansation;
                private int DayNightColor;
                private int DayNightSwitchDelay;
                private int Delog;
                private int ExposureMode;
                private int ExposureSpeed;
                private int ExposureValue1;
                private int ExposureValue2;
                private int ExternalSync;
                private int ExternalSyncPhase;
                private boolean Flip;
                private int Gain;
                private boolean GainAuto;
                private int GainBlue;
                private int GainGreen;
                private int GainMax;
                private int GainMin;
                private int GainRed;
                private int GlareInhibition;
                private String ImageMode;
                private boolean IrisAuto;
                private boolean Mirror;
                private int MixedDay2NightThreshold;
                /**
                 * Plain int, with no set of allowed values defined in this code.
                 */
                private int Profile;
                private int ReferenceLevel;
                private int Rotate90;
                private int SmartIrLevel;
                private int SmartIrMode;
                /**
                 * A time of day split into three ints with no range check. For example, 6:30:00 is
                 * stored as SunriseHour 6, SunriseMinute 30 and SunriseSecond 0. A value such as
                 * SunriseMinute 75 is kept as given and is not carried into the hour.
                 */
                private int SunriseHour;
                private int SunriseMinute;
                private int SunriseSecond;
                private int SunsetHour;
                private int SunsetMinute;
                private int SunsetSecond;
                /**
                 * Int, read and written on its own. Nothing here ties it to the sunrise and sunset
                 * values or to BrightnessThreshold.
                 */
                private int SwitchMode;
                /**
                 * Typed as TemporaryConfigsBeanX, so the table's TemporaryConfigsBeanXX and the
                 * night group's TemporaryConfigsBean cannot be assigned here.
                 */
                private TemporaryConfigsBeanX TemporaryConfigs;
                private String WhiteBalance;
                private int WideDynamicRange;
                private int WideDynamicRangeMode;
                private List<Integer> BacklightRegion;
                /**
                 * Present on the normal and night groups but not on the table, so a value set here
                 * has no counterpart at the table level.
                 */
                private int BrightnessThreshold;

                /**
                 * Returns 0 when BrightnessThreshold was never set, which is the same result as an
                 * explicit threshold of 0.
                 */
                public int getBrightnessThreshold() {
                    return BrightnessThreshold;
                }

                public void setBrightnessThreshold(int brightnessThreshold) {
                    BrightnessThreshold = brightnessThreshold;
                }

                public int getAntiFlicker() {
                    return AntiFlicker;
                }

                public int getBacklight() {
                    return Backlight;
                }

                public int getColorMode() {
                    return ColorMode;
                }

                public int getCompansation() {
                    return Compansation;
                }

                public int getDayNightColor() {
                    return DayNightColor;
                }

                public int getDayNightSwitchDelay() {
                    return DayNightSwitchDelay;
                }

                public int getDelog() {
                    return Delog;
                }

                public int getExposureMode() {
                    return ExposureMode;
                }

                public int getExposureSpeed() {
                    return ExposureSpeed;
                }

                public int getExposureValue1() {
                    return ExposureValue1;
                }

                public int getExposureValue2() {
                    return ExposureValue2;
                }

                public int getExternalSync() {
                    return ExternalSync;
                }

                public int getExternalSyncPhase() {
                    return ExternalSyncPhase;
                }

                public int getGain() {
                    return Gain;
                }

                public int getGainBlue() {
                    return GainBlue;
                }

                public int getGainGreen() {
                    return GainGreen;
                }

                public int getGainMax() {
                    return GainMax;
                }

                public int getGainMin() {
                    return GainMin;
                }

                public int getGainRed() {
                    return GainRed;
                }

                public int getGlareInhibition() {
                    return GlareInhibition;
                }

                public String getImageMode() {
                    return ImageMode;
                }

                public int getMixedDay2NightThreshold() {
                    return MixedDay2NightThreshold;
                }

                public int getProfile() {
                    return Profile;
                }

                public int getReferenceLevel() {
                    return ReferenceLevel;
                }

                public int getRotate90() {
                    return Rotate90;
                }

                public int getSmartIrLevel() {
                    return SmartIrLevel;
                }

                public int getSmartIrMode() {
                    return SmartIrMode;
                }

                /**
                 * Each getter returns one part of the time. Nothing here combines them, so a
                 * caller wanting a single number must compute it, for example
                 * hour*3600+minute*60+second, which gives 23400 for 6, 30, 0.
                 */
                public int getSunriseHour() {
                    return SunriseHour;
                }

                public int getSunriseMinute() {
                    return SunriseMinute;
                }

                public int getSunriseSecond() {
                    return SunriseSecond;
                }

                public int getSunsetHour() {
                    return SunsetHour;
                }

                public int getSunsetMinute() {
                    return SunsetMinute;
                }

                public int getSunsetSecond() {
                    return SunsetSecond;
                }

                public int getSwitchMode() {
                    return SwitchMode;
                }

                /**
                 * Returns null until setTemporaryConfigs is called. The result is never created on
                 * demand.
                 */
                public TemporaryConfigsBeanX getTemporaryConfigs() {
                    return TemporaryConfigs;
                }

                public String getWhiteBalance() {
                    return WhiteBalance;
                }

                public int getWideDynamicRange() {
                    return WideDynamicRange;
                }

                public int getWideDynamicRangeMode() {
                    return WideDynamicRangeMode;
                }

                /**
                 * Returns the normal group's own live list, separate from the table's
                 * BacklightRegion. Changing one does not change the other unless both hold the
                 * same list object.
                 */
                public List<Integer> getBacklightRegion() {
                    return BacklightRegion;
                }

                public boolean isFlip() {
                    return Flip;
                }

                public boolean isGainAuto() {
                    return GainAuto;
                }

                public boolean isIrisAuto() {
                    return IrisAuto;
                }

                public boolean isMirror() {
                    return Mirror;
                }

                public void setAntiFlicker(int antiFlicker) {
                    AntiFlicker = antiFlicker;
                }

                public void setBacklight(int backlight) {
                    Backlight = backlight;
                }

                public void setColorMode(int colorMode) {
                    ColorMode = colorMode;
                }

                public void setCompansation(int compansation) {
                    Compansation = compansation;
                }

                public void setDayNightColor(int dayNightColor) {
                    DayNightColor = dayNightColor;
                }

                public void setDayNightSwitchDelay(int dayNightSwitchDelay) {
                    DayNightSwitchDelay = dayNightSwitchDelay;
                }

                public void setDelog(int delog) {
                    Delog = delog;
                }

                public void setExposureMode(int exposureMode) {
                    ExposureMode = exposureMode;
                }

                public void setExposureSpeed(int exposureSpeed) {
                    ExposureSpeed = exposureSpeed;
                }

                public void setExposureValue1(int exposureValue1) {
                    ExposureValue1 = exposureValue1;
                }

                public void setExposureValue2(int exposureValue2) {
                    ExposureValue2 = exposureValue2;
                }

                public void setExternalSync(int externalSync) {
                    ExternalSync = externalSync;
                }

                public void setExternalSyncPhase(int externalSyncPhase) {
                    ExternalSyncPhase = externalSyncPhase;
                }

                public void setFlip(boolean flip) {
                    Flip = flip;
                }

                public void setGain(int gain) {
                    Gain = gain;
                }

                public void setGainAuto(boolean gainAuto) {
                    GainAuto = gainAuto;
                }

                public void setGainBlue(int gainBlue) {
                    GainBlue = gainBlue;
                }

                public void setGainGreen(int gainGreen) {
                    GainGreen = gainGreen;
                }

                public void setGainMax(int gainMax) {
                    GainMax = gainMax;
                }

                public void setGainMin(int gainMin) {
                    GainMin = gainMin;
                }

                public void setGainRed(int gainRed) {
                    GainRed = gainRed;
                }

                public void setGlareInhibition(int glareInhibition) {
                    GlareInhibition = glareInhibition;
                }

                public void setImageMode(String imageMode) {
                    ImageMode = imageMode;
                }

                public void setIrisAuto(boolean irisAuto) {
                    IrisAuto = irisAuto;
                }

                public void setMirror(boolean mirror) {
                    Mirror = mirror;
                }

                public void setMixedDay2NightThreshold(int mixedDay2NightThreshold) {
                    MixedDay2NightThreshold = mixedDay2NightThreshold;
                }

                public void setProfile(int profile) {
                    Profile = profile;
                }

                public void setReferenceLevel(int referenceLevel) {
                    ReferenceLevel = referenceLevel;
                }

                public void setRotate90(int rotate90) {
                    Rotate90 = rotate90;
                }

                public void setSmartIrLevel(int smartIrLevel) {
                    SmartIrLevel = smartIrLevel;
                }

                public void setSmartIrMode(int smartIrMode) {
                    SmartIrMode = smartIrMode;
                }

                /**
                 * Stores any int, including 24 or a negative number. Range checks, if wanted,
                 * belong to the caller.
                 */
                public void setSunriseHour(int sunriseHour) {
                    SunriseHour = sunriseHour;
                }

                public void setSunriseMinute(int sunriseMinute) {
                    SunriseMinute = sunriseMinute;
                }

                public void setSunriseSecond(int sunriseSecond) {
                    SunriseSecond = sunriseSecond;
                }

                public void setSunsetHour(int sunsetHour) {
                    SunsetHour = sunsetHour;
                }

                public void setSunsetMinute(int sunsetMinute) {
                    SunsetMinute = sunsetMinute;
                }

                public void setSunsetSecond(int sunsetSecond) {
                    SunsetSecond = sunsetSecond;
                }

                public void setSwitchMode(int switchMode) {
                    SwitchMode = switchMode;
                }

                /**
                 * Accepts TemporaryConfigsBeanX or null. Null removes the group, after which
                 * getTemporaryConfigs returns null.
                 */
                public void setTemporaryConfigs(TemporaryConfigsBeanX temporaryConfigs) {
                    TemporaryConfigs = temporaryConfigs;
                }

                public void setWhiteBalance(String whiteBalance) {
                    WhiteBalance = whiteBalance;
                }

                public void setWideDynamicRange(int wideDynamicRange) {
                    WideDynamicRange = wideDynamicRange;
                }

                public void setWideDynamicRangeMode(int wideDynamicRangeMode) {
                    WideDynamicRangeMode = wideDynamicRangeMode;
                }

                public void setBacklightRegion(List<Integer> backlightRegion) {
                    BacklightRegion = backlightRegion;
                }

                /**
                 * Field-for-field copy of TemporaryConfigsBeanXX, including the double
                 * ExposureValue1, but a separate type. Code that must handle all three temporary
                 * classes needs a branch for each one.
                 */
                public static class TemporaryConfigsBeanX {

                    private int AntiFlicker;
                    private int Delog;
                    private int ExposureMode;
                    /**
                     * Double, where the enclosing normal group's ExposureValue1 is an int. Copying
                     * a value upward needs a cast that drops the fraction.
                     */
                    private double ExposureValue1;
                    private int ExposureValue2;
                    private int GainMax;
                    private int GainMin;

                    public int getAntiFlicker() {
                        return AntiFlicker;
                    }

                    public int getDelog() {
                        return Delog;
                    }

                    public int getExposureMode() {
                        return ExposureMode;
                    }

                    /**
                     * Returns 0.0 until a value is set.
                     */
                    public double getExposureValue1() {
                        return ExposureValue1;
                    }

                    public int getExposureValue2() {
                        return ExposureValue2;
                    }

                    public int getGainMax() {
                        return GainMax;
                    }

                    public int getGainMin() {
                        return GainMin;
                    }

                    public void setAntiFlicker(int antiFlicker) {
                        AntiFlicker = antiFlicker;
                    }

                    public void setDelog(int delog) {
                        Delog = delog;
                    }

                    public void setExposureMode(int exposureMode) {
                        ExposureMode = exposureMode;
                    }

                    /**
                     * An int argument widens to double, so 2 is stored as 2.0.
                     */
                    public void setExposureValue1(double exposureValue1) {
                        ExposureValue1 = exposureValue1;
                    }

                    public void setExposureValue2(int exposureValue2) {
                        ExposureValue2 = exposureValue2;
                    }

                    public void setGainMax(int gainMax) {
                        GainMax = gainMax;
                    }

                    public void setGainMin(int gainMin) {
                        GainMin = gainMin;
                    }
                }
            }

            /**
             * Same field set and accessors as NormalOptionsBean, stored in separate instances.
             * Filling the night group leaves the normal group and the table unchanged, and its
             * temporary configs use the TemporaryConfigsBean class.
             */
            public static class NightOptionsBean {

                private int AntiFlicker;
                private int Backlight;
                private int ColorMode;
                private int Compansation;
                private int DayNightColor;
                private int DayNightSwitchDelay;
                private int Delog;
                private int ExposureMode;
                private int ExposureSpeed;
                private int ExposureValue1;
                private int ExposureValue2;
                private int ExternalSync;
                private int ExternalSyncPhase;
                private boolean Flip;
                private int Gain;
                private boolean GainAuto;
                private int GainBlue;
                private int GainGreen;
                private int GainMax;
                private int GainMin;
                private int GainRed;
                private int GlareInhibition;
                private String ImageMode;
                private boolean IrisAuto;
                private boolean Mirror;
                private int MixedDay2NightThreshold;
                private int Profile;
                private int ReferenceLevel;
                private int Rotate90;
                private int SmartIrLevel;
                private int SmartIrMode;
                /**
                 * Same split as the sunrise fields: three unchecked ints. For example, 18:05:30 is
                 * stored as 18, 5 and 30.
                 */
                private int SunriseHour;
                private int SunriseMinute;
                private int SunriseSecond;
                private int SunsetHour;
                private int SunsetMinute;
                private int SunsetSecond;
                private int SwitchMode;
                /**
                 * Typed as TemporaryConfigsBean, the third of the three identical temporary-config
                 * classes. It is not interchangeable with the other two.
                 */
                private TemporaryConfigsBean TemporaryConfigs;
                private String WhiteBalance;
                private int WideDynamicRange;
                private int WideDynamicRangeMode;
                private List<Integer> BacklightRegion;
                /**
                 * Independent from the normal group's BrightnessThreshold. Each group returns only
                 * its own value.
                 */
                private int BrightnessThreshold;

                public int getBrightnessThreshold() {
                    return BrightnessThreshold;
                }

                public void setBrightnessThreshold(int brightnessThreshold) {
                    BrightnessThreshold = brightnessThreshold;
                }

                public int getAntiFlicker() {
                    return AntiFlicker;
                }

                public int getBacklight() {
                    return Backlight;
                }

                public int getColorMode() {
                    return ColorMode;
                }

                public int getCompansation() {
                    return Compansation;
                }

                public int getDayNightColor() {
                    return DayNightColor;
                }

                public int getDayNightSwitchDelay() {
                    return DayNightSwitchDelay;
                }

                public int getDelog() {
                    return Delog;
                }

                public int getExposureMode() {
                    return ExposureMode;
                }

                public int getExposureSpeed() {
                    return ExposureSpeed;
                }

                public int getExposureValue1() {
                    return ExposureValue1;
                }

                public int getExposureValue2() {
                    return ExposureValue2;
                }

                public int getExternalSync() {
                    return ExternalSync;
                }

                public int getExternalSyncPhase() {
                    return ExternalSyncPhase;
                }

                public int getGain() {
                    return Gain;
                }

                public int getGainBlue() {
                    return GainBlue;
                }

                public int getGainGreen() {
                    return GainGreen;
                }

                public int getGainMax() {
                    return GainMax;
                }

                public int getGainMin() {
                    return GainMin;
                }

                public int getGainRed() {
                    return GainRed;
                }

                public int getGlareInhibition() {
                    return GlareInhibition;
                }

                public String getImageMode() {
                    return ImageMode;
                }

                public int getMixedDay2NightThreshold() {
                    return MixedDay2NightThreshold;
                }

                public int getProfile() {
                    return Profile;
                }

                public int getReferenceLevel() {
                    return ReferenceLevel;
                }

                public int getRotate90() {
                    return Rotate90;
                }

                public int getSmartIrLevel() {
                    return SmartIrLevel;
                }

                public int getSmartIrMode() {
                    return SmartIrMode;
                }

                public int getSunriseHour() {
                    return SunriseHour;
                }

                public int getSunriseMinute() {
                    return SunriseMinute;
                }

                public int getSunriseSecond() {
                    return SunriseSecond;
                }

                public int getSunsetHour() {
                    return SunsetHour;
                }

                public int getSunsetMinute() {
                    return SunsetMinute;
                }

                public int getSunsetSecond() {
                    return SunsetSecond;
                }

                public int getSwitchMode() {
                    return SwitchMode;
                }

                /**
                 * Returns null unless set. When set, the caller gets the shared instance, so
                 * changes made through it affect this night group.
                 */
                public TemporaryConfigsBean getTemporaryConfigs() {
                    return TemporaryConfigs;
                }

                public String getWhiteBalance() {
                    return WhiteBalance;
                }

                public int getWideDynamicRange() {
                    return WideDynamicRange;
                }

                public int getWideDynamicRangeMode() {
                    return WideDynamicRangeMode;
                }

                /**
                 * Live list or null, held separately from the normal group's and the table's
                 * regions.
                 */
                public List<Integer> getBacklightRegion() {
                    return BacklightRegion;
                }

                public boolean isFlip() {
                    return Flip;
                }

                public boolean isGainAuto() {
                    return GainAuto;
                }

                public boolean isIrisAuto() {
                    return IrisAuto;
                }

                public boolean isMirror() {
                    return Mirror;
                }

                public void setAntiFlicker(int antiFlicker) {
                    AntiFlicker = antiFlicker;
                }

                public void setBacklight(int backlight) {
                    Backlight = backlight;
                }

                public void setColorMode(int colorMode) {
                    ColorMode = colorMode;
                }

                public void setCompansation(int compansation) {
                    Compansation = compansation;
                }

                public void setDayNightColor(int dayNightColor) {
                    DayNightColor = dayNightColor;
                }

                public void setDayNightSwitchDelay(int dayNightSwitchDelay) {
                    DayNightSwitchDelay = dayNightSwitchDelay;
                }

                public void setDelog(int delog) {
                    Delog = delog;
                }

                public void setExposureMode(int exposureMode) {
                    ExposureMode = exposureMode;
                }

                public void setExposureSpeed(int exposureSpeed) {
                    ExposureSpeed = exposureSpeed;
                }

                public void setExposureValue1(int exposureValue1) {
                    ExposureValue1 = exposureValue1;
                }

                public void setExposureValue2(int exposureValue2) {
                    ExposureValue2 = exposureValue2;
                }

                public void setExternalSync(int externalSync) {
                    ExternalSync = externalSync;
                }

                public void setExternalSyncPhase(int externalSyncPhase) {
                    ExternalSyncPhase = externalSyncPhase;
                }

                public void setFlip(boolean flip) {
                    Flip = flip;
                }

                public void setGain(int gain) {
                    Gain = gain;
                }

                public void setGainAuto(boolean gainAuto) {
                    GainAuto = gainAuto;
                }

                public void setGainBlue(int gainBlue) {
                    GainBlue = gainBlue;
                }

                public void setGainGreen(int gainGreen) {
                    GainGreen = gainGreen;
                }

                public void setGainMax(int gainMax) {
                    GainMax = gainMax;
                }

                public void setGainMin(int gainMin) {
                    GainMin = gainMin;
                }

                public void setGainRed(int gainRed) {
                    GainRed = gainRed;
                }

                public void setGlareInhibition(int glareInhibition) {
                    GlareInhibition = glareInhibition;
                }

                public void setImageMode(String imageMode) {
                    ImageMode = imageMode;
                }

                public void setIrisAuto(boolean irisAuto) {
                    IrisAuto = irisAuto;
                }

                public void setMirror(boolean mirror) {
                    Mirror = mirror;
                }

                public void setMixedDay2NightThreshold(int mixedDay2NightThreshold) {
                    MixedDay2NightThreshold = mixedDay2NightThreshold;
                }

                public void setProfile(int profile) {
                    Profile = profile;
                }

                public void setReferenceLevel(int referenceLevel) {
                    ReferenceLevel = referenceLevel;
                }

                public void setRotate90(int rotate90) {
                    Rotate90 = rotate90;
                }

                public void setSmartIrLevel(int smartIrLevel) {
                    SmartIrLevel = smartIrLevel;
                }

                public void setSmartIrMode(int smartIrMode) {
                    SmartIrMode = smartIrMode;
                }

                /**
                 * Stores the argument as given. Hours above 23 are not rejected or wrapped.
                 */
                public void setSunriseHour(int sunriseHour) {
                    SunriseHour = sunriseHour;
                }

                public void setSunriseMinute(int sunriseMinute) {
                    SunriseMinute = sunriseMinute;
                }

                public void setSunriseSecond(int sunriseSecond) {
                    SunriseSecond = sunriseSecond;
                }

                public void setSunsetHour(int sunsetHour) {
                    SunsetHour = sunsetHour;
                }

                public void setSunsetMinute(int sunsetMinute) {
                    SunsetMinute = sunsetMinute;
                }

                public void setSunsetSecond(int sunsetSecond) {
                    SunsetSecond = sunsetSecond;
                }

                public void setSwitchMode(int switchMode) {
                    SwitchMode = switchMode;
                }

                /**
                 * Accepts only TemporaryConfigsBean or null.
                 */
                public void setTemporaryConfigs(TemporaryConfigsBean temporaryConfigs) {
                    TemporaryConfigs = temporaryConfigs;
                }

                public void setWhiteBalance(String whiteBalance) {
                    WhiteBalance = whiteBalance;
                }

                public void setWideDynamicRange(int wideDynamicRange) {
                    WideDynamicRange = wideDynamicRange;
                }

                public void setWideDynamicRangeMode(int wideDynamicRangeMode) {
                    WideDynamicRangeMode = wideDynamicRangeMode;
                }

                /**
                 * Keeps the caller's list by reference. Later changes by the caller appear here.
                 */
                public void setBacklightRegion(List<Integer> backlightRegion) {
                    BacklightRegion = backlightRegion;
                }

                /**
                 * Seven fields, matching TemporaryConfigsBeanXX and TemporaryConfigsBeanX in name
                 * and type, with ExposureValue1 as a double.
                 */
                public static class TemporaryConfigsBean {

                    private int AntiFlicker;
                    private int Delog;
                    private int ExposureMode;
                    /**
                     * The fraction is kept here. Copying it into the night group's int
                     * ExposureValue1 needs a cast, so 0.5 becomes 0.
                     */
                    private double ExposureValue1;
                    private int ExposureValue2;
                    private int GainMax;
                    private int GainMin;

                    public int getAntiFlicker() {
                        return AntiFlicker;
                    }

                    public int getDelog() {
                        return Delog;
                    }

                    public int getExposureMode() {
                        return ExposureMode;
                    }

                    /**
                     * Returns the stored double, or 0.0 when unset.
                     */
                    public double getExposureValue1() {
                        return ExposureValue1;
                    }

                    public int getExposureValue2() {
                        return ExposureValue2;
                    }

                    public int getGainMax() {
                        return GainMax;
                    }

                    public int getGainMin() {
                        return GainMin;
                    }

                    public void setAntiFlicker(int antiFlicker) {
                        AntiFlicker = antiFlicker;
                    }

                    public void setDelog(int delog) {
                        Delog = delog;
                    }

                    public void setExposureMode(int exposureMode) {
                        ExposureMode = exposureMode;
                    }

                    /**
                     * Accepts any double, including negative values or NaN. Nothing here limits
                     * the range.
                     */
                    public void setExposureValue1(double exposureValue1) {
                        ExposureValue1 = exposureValue1;
                    }

                    public void setExposureValue2(int exposureValue2) {
                        ExposureValue2 = exposureValue2;
                    }

                    public void setGainMax(int gainMax) {
                        GainMax = gainMax;
                    }

                    public void setGainMin(int gainMin) {
                        GainMin = gainMin;
                    }
                }
            }

            /**
             * Four independent ints: Mode, Ratio, Xoffset and Yoffset. None is checked against
             * another, and the offsets may be negative because they are signed ints.
             */
            public static class LdcBean {

                private int Mode;
                private int Ratio;
                /**
                 * Xoffset and Yoffset are stored separately, so setting one never resets the
                 * other.
                 */
                private int Xoffset;
                private int Yoffset;

                public int getMode() {
                    return Mode;
                }

                public int getRatio() {
                    return Ratio;
                }

                public int getXoffset() {
                    return Xoffset;
                }

                public int getYoffset() {
                    return Yoffset;
                }

                public void setMode(int mode) {
                    Mode = mode;
                }

                public void setRatio(int ratio) {
                    Ratio = ratio;
                }

                public void setXoffset(int xoffset) {
                    Xoffset = xoffset;
                }

                public void setYoffset(int yoffset) {
                    Yoffset = yoffset;
                }
            }

            /**
             * Four ints: Mode, Pole, PreValue and Value. Each setter writes only its own field.
             */
            public static class FlashControlBean {

                private int Mode;
                private int Pole;
                /**
                 * Independent of Value. setValue does not move the old Value into PreValue, so a
                 * caller that wants both must set each one.
                 */
                private int PreValue;
                private int Value;

                public int getMode() {
                    return Mode;
                }

                public int getPole() {
                    return Pole;
                }

                public int getPreValue() {
                    return PreValue;
                }

                public int getValue() {
                    return Value;
                }

                public void setMode(int mode) {
                    Mode = mode;
                }

                public void setPole(int pole) {
                    Pole = pole;
                }

                /**
                 * Stores the argument directly and leaves Value untouched.
                 */
                public void setPreValue(int preValue) {
                    PreValue = preValue;
                }

                /**
                 * Overwrites Value only, and does not record the previous value anywhere.
                 */
                public void setValue(int value) {
                    Value = value;
                }
            }

            /**
             * Single-field group. Its ExternalSyncPhase is stored apart from the table's
             * ExternalSyncPhase and from those on the normal and night groups.
             */
            public static class DuskOptionsBean {

                private int ExternalSyncPhase;

                public int getExternalSyncPhase() {
                    return ExternalSyncPhase;
                }

                /**
                 * Writes only this group's value. The table's ExternalSyncPhase keeps whatever it
                 * held.
                 */
                public void setExternalSyncPhase(int externalSyncPhase) {
                    ExternalSyncPhase = externalSyncPhase;
                }
            }
        }
    }
}
