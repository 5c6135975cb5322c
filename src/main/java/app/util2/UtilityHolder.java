/*
 * Final class with no members besides a private constructor.
 */
package app.util2;

public final class UtilityHolder {

    private UtilityHolder() {
        // 这个类不能实例化
    }
}
