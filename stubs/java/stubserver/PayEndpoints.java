/*
 * Stand-in of the app's merchant backend (not the real server): taking payments (PayApi).
 */
package stubserver;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Taking payments. Also holds the paging and time helpers of the issue-5 groups (wallet, money
 * codes, pre-authorisation).
 */
public class PayEndpoints implements Endpoints {

    /** Rows per page of every list of these groups. */
    static final int PAGE_SIZE = 10;
    static final long DAY = 24L * 3600_000L;

    private Store store;

    @Override
    public void register(StandInServer s) {
        this.store = s.store();
    }

    // ------------------------------------------------------------------ helpers

    /** Page {@code pageNo} (1-based, null = 1) of the rows; an empty page answers -1 "没有更多数据". */
    static Reply page(List<Map<String, Object>> rows, Integer pageNo) {
        int page = pageNo == null || pageNo < 1 ? 1 : pageNo;
        int from = (page - 1) * PAGE_SIZE;
        if (from >= rows.size()) {
            throw new ApiError(-1, "没有更多数据");
        }
        return Reply.ok(new ArrayList<Map<String, Object>>(rows.subList(from, Math.min(rows.size(), from + PAGE_SIZE))));
    }

    /** Now plus the offset in milliseconds, as yyyy-MM-dd HH:mm:ss. */
    static String time(long offsetMillis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() + offsetMillis));
    }
}
