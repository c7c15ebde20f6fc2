// Stand-in for stark's resource client and the maker's server: answers from tags.tsv.
package stark.common.api;

import android.os.*;
import callback.ResultCallback;
import java.util.*;

public class StkResApi {
    public static Map<String, Integer> createParamMap(int page, int pageSize) {
        Map<String, Integer> params = new HashMap<>();
        params.put("page", page);
        params.put("pageSize", pageSize);
        return params;
    }

    public static void getTagResourceList(Object owner, String url, Map<String, Integer> params, boolean cache, ResultCallback callback) {
        List<StkResBean> all = new ArrayList<>();
        for (Scanner in = new Scanner(StkResApi.class.getResourceAsStream("tags.tsv")); in.hasNextLine(); ) {
            String[] cols = in.nextLine().split("\t");
            if (url.endsWith("/" + cols[0])) all.add(new StkResBean(cols[1], cols[2]));
        }
        int size = params.get("pageSize"), from = (params.get("page") - 1) * size;
        List<StkResBean> page = all.isEmpty() ? null : all.subList(Math.min(from, all.size()), Math.min(from + size, all.size()));
        new Handler(Looper.getMainLooper()).post(() -> callback.onResult(page != null, null, page));
    }
}
