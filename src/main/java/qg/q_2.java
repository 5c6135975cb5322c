/*
 * Returns Arrays.asList(s), a fixed-size list backed by the array s.
 */
package qg;

import java.util.Arrays;
import java.util.List;

public class q_2 {
    public static <T> List<T> asList(T[] s){
        return Arrays.asList(s);
    }
}
