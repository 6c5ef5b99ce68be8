// Stand-in for the shop's API server: tracking and statistics paths (visitor visits, activation
// and first-open reports, daily activity, click statistics, analysis data, dynamic views, and the
// tracker's events: session start/end, page view/leave, clicks, scrolls, active reports). Each
// request is recorded as an event that a test reads through Store.events(path).
package shopserver;

class TrackingHandler {
    private static final String[] PATHS = {"users/login/visitorVisit", "mallv2/app/data/activation",
            "mallv2/app/data/userActive", "mallv2/statistics/clikStatisticsData", "mallv2/common/analysisData",
            "mallv2/evaluation/evaluationView", "api/eventPoint/sessionStart", "api/eventPoint/sessionEnd",
            "api/eventPoint/pageView", "api/eventPoint/pageLeave", "api/eventPoint/userClick",
            "api/eventPoint/viewScroll", "api/eventPoint/activeReport"};

    void register(ShopServer s) {
        Store st = s.store;
        for (String path : PATHS) {
            s.route(path, false, r -> {
                st.record(r, r.array != null ? r.array : r.params);
                return null;
            });
        }
    }
}
