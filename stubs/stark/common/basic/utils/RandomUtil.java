// Stand-in for stark's RandomUtil.
package stark.common.basic.utils;

import java.util.*;

public class RandomUtil {
    public static <T> List<T> randomSortList(List<T> list) {
        List<T> copy = new ArrayList<>(list);
        Collections.shuffle(copy);
        return copy;
    }
}
