/*
 * Classifies a DevicesBean by fixed type codes, some widened by the device's support-ability
 * lists. It keeps no state, and most checks treat a null device as false. The two not-type-4-or-11
 * checks are the exception and return true for null.
 */
package app.ability;

import com.sellalio.camera.base.DevicesBean;

public class DeviceTypeChecker {

    /**
     * Device types 1, 2, 3, 6, 9 and 14 give true, as does a lighting list containing 4, whichever
     * comes first.
     */
    public static boolean hasLightingMode4OrType(DevicesBean dev) {

        boolean flag = false;

        if (dev != null && (dev.getType() == 1 || dev.getType() == 2 || dev.getType() == 3
                || dev.getType() == 6 || dev.getType() == 9 || dev.getType() == 14)) {
            flag = true;
        }

        if (dev != null && dev.getSupport_ability() != null && dev.getSupport_ability()
                .getLightingAbility() != null && dev.getSupport_ability().getLightingAbility().contains(4))
            flag = true;

        return flag;

    }

    /**
     * A PTZ direction count of 8 or 4 decides the answer outright. Any other count, or no PTZ
     * block, falls back to the type list, where every type above 40 counts; count 0 with type 41
     * gives true.
     */
    public static boolean isEightDirectionPtz(DevicesBean dev) {
        if (dev != null && dev.getSupport_ability() != null && dev.getSupport_ability().getPtzAbility() != null) {
            if (dev.getSupport_ability().getPtzAbility().getDirectionNum() == 8) {
                return true;
            } else if (dev.getSupport_ability().getPtzAbility().getDirectionNum() == 4) {
                return false;
            }
        }
        return dev != null && (dev.getType() == 13 || dev.getType() == 25 || dev.getType() == 26
                || dev.getType() == 34 || dev.getType() == 37 || dev.getType() > 40);
    }

    /**
     * && binds tighter than ||, so this reads: null, or a type that is neither 4 nor 11.
     * isNotType4Or11Strict has the identical expression.
     */
    public static boolean isNotType4Or11(DevicesBean dev) {
        return dev == null || dev.getType() != 4 && dev.getType() != 11;
    }

    /**
     * Device type 16 or 23, or a model list containing 1, gives true.
     */
    public static boolean isType16Or23Supported(DevicesBean dev) {
        boolean temp = false;
        if (dev != null && (dev.getType() == 16 || dev.getType() == 23)) {
            temp = true;
        }
        if (dev != null && dev.getSupport_ability() != null
                && dev.getSupport_ability().getModelAbility() != null
                && dev.getSupport_ability().getModelAbility().contains(1)) {
            temp = true;
        }
        return temp;
    }

    public static boolean isType1Or6Or7(DevicesBean dev) {
        boolean flag = false;
        if (dev != null && (dev.getType() == 1 || dev.getType() == 6 || dev.getType() == 7)) {
            flag = true;
        }
        return flag;
    }

    public static boolean isNotType4Or11Strict(DevicesBean dev) {
        return dev == null || dev.getType() != 4 && dev.getType() != 11;
    }

    /**
     * True only for device types 10, 22, 23, 31, 32 and 33, with no ability data read.
     */
    public static boolean isType10Group(DevicesBean dev) {
        boolean flag = false;
        if (dev != null && (dev.getType() == 10 || dev.getType() == 22 || dev.getType() == 23
                || dev.getType() == 31 || dev.getType() == 32 || dev.getType() == 33)) {
            flag = true;
        }
        return flag;
    }
}
