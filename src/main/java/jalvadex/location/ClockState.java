/*
 * Tracks the location service's bound clients in a list guarded by the instance lock, each keyed
 * by the Messenger that replies go to. Register, change and leave messages update a client's
 * options and then recompute whether any client wants GPS, switching GpsManager to match. Dispatch
 * methods copy the list under the lock and send outside it. They convert each result to that
 * client's coordinate type and drop any client whose send fails. The status and parameter getters
 * read the same list to build query fragments for outgoing requests.
 */
package jalvadex.location;

import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;

import com.baidu.location.BDLocation;
import com.baidu.location.Jni;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import jalvadex.cell.GpsManager;

/**
 * The location service's hub of bound clients. Each client registers with message 11 (its
 * Messenger in replyTo and its options bundle, see jalvadex.client.LocationClient), changes options
 * with 15 and leaves with 12; GPS runs while any registered client opened it. Results go back to every client as message 21 with the location
 * under "locStr", in the coordinate type that client asked for.
 */
public final class ClockState {
    /** Time (ms) of the last client event: register, change or leave. */
    public static long lastEventTime = 0L;

    private static ClockState instance;

    /**
     * Registration order matters: getParamString takes the coordinate type from the first client
     * in this list.
     */
    private final List<Client> clients = new ArrayList<>();
    private boolean foreground;

    /**
     * Per-client options. Defaults hold until a bundle sets them, so a client added only through
     * onFirstRequest keeps gcj02, GPS off and priority 1.
     */
    private static final class Client {
        final Messenger messenger;
        String coorType = "gcj02";
        boolean openGps;
        int priority = 1;
        String prodName;

        Client(Messenger messenger) {
            this.messenger = messenger;
        }

        /**
         * A key absent from the bundle keeps the client's current value, so a change message may
         * carry only the options that changed; a null bundle changes nothing.
         */
        void apply(Bundle b) {
            if (b == null) return;
            String type = b.getString("coorType");
            if (type != null) coorType = type;
            openGps = b.getBoolean("openGPS", openGps);
            priority = b.getInt("priority", priority);
            prodName = b.getString("prodName", prodName);
        }
    }

    public static synchronized ClockState getInstance() {
        if (instance == null) instance = new ClockState();
        return instance;
    }

    /**
     * Matches by Messenger equality, so a repeated message from the same sender finds the same
     * entry; a null Messenger never matches.
     */
    private Client find(Messenger m) {
        if (m == null) return null;
        for (Client c : clients) {
            if (c.messenger.equals(m)) return c;
        }
        return null;
    }

    /** Message 11: registers the sender with its options. */
    public synchronized void onRequest(Message msg) {
        if (msg == null || msg.replyTo == null) return;
        lastEventTime = System.currentTimeMillis();
        // A repeated register from the same Messenger updates the existing entry instead of adding
        // a duplicate.
        Client c = find(msg.replyTo);
        if (c == null) {
            c = new Client(msg.replyTo);
            clients.add(c);
        }
        c.apply(msg.getData());
        updateGps();
    }

    /** Message 15: new options of a registered client. */
    public synchronized void onStatus(Message msg) {
        if (msg == null) return;
        lastEventTime = System.currentTimeMillis();
        Client c = find(msg.replyTo);
        // Options from an unregistered sender are ignored, yet GPS is still recomputed.
        if (c != null) c.apply(msg.getData());
        updateGps();
    }

    /** Message 12: the sender leaves. */
    public synchronized void onMessage(Message msg) {
        if (msg == null) return;
        lastEventTime = System.currentTimeMillis();
        Client c = find(msg.replyTo);
        if (c != null) clients.remove(c);
        updateGps();
    }

    /**
     * GPS stays on while at least one client set openGPS. With A off and B on, open is true; once
     * B leaves, it becomes false and GPS is switched off.
     */
    private void updateGps() {
        boolean open = false;
        for (Client c : clients) open |= c.openGps;
        GpsManager.getInstance().switchGps(open);
    }

    /**
     * Kind of request of the sender: 1 mode-based (high accuracy), 2 device sensors (GPS only),
     * 3 battery saving, 4 fuzzy; its option priority, 1 for an unknown sender.
     */
    public synchronized int getRequestType(Message msg) {
        Client c = msg == null ? null : find(msg.replyTo);
        if (c == null) return 1;
        // A priority outside 1 to 4, such as 0 or 7, falls back to 1, the same as an unknown
        // sender.
        return c.priority >= 1 && c.priority <= 4 ? c.priority : 1;
    }

    /** The first request of a session registers a sender that has not sent message 11. */
    public synchronized void onFirstRequest(Message msg) {
        // Adds the sender with default options and touches neither lastEventTime nor GPS; a
        // default client has openGps false, so the GPS decision could not change anyway.
        if (msg != null && msg.replyTo != null && find(msg.replyTo) == null) {
            clients.add(new Client(msg.replyTo));
        }
    }

    /** Sends a result to every client. */
    public void dispatchLocation(BDLocation location) {
        send(location, false);
    }

    /** Sends a GPS result to the clients that opened GPS. */
    public void dispatchGpsLocation(BDLocation location) {
        send(location, true);
    }

    public void onGpsLocation(BDLocation location) {
        send(location, true);
    }

    /** A fix that looks simulated still reaches the GPS clients, marked by its mock level. */
    public void onMockGpsLocation(BDLocation location) {
        send(location, true);
    }

    private void send(BDLocation location, boolean gpsOnly) {
        if (location == null) return;
        List<Client> targets;
        // The list is copied under the lock so Messenger.send runs without holding it, and a
        // failing client can be removed without disturbing this loop.
        synchronized (this) {
            targets = new ArrayList<>(clients);
        }
        for (Client c : targets) {
            // GPS-only results skip clients that did not open GPS.
            if (gpsOnly && !c.openGps) continue;
            // Only out is edited below, so location stays the unconverted source for the next
            // client's conversion.
            BDLocation out = new BDLocation(location);
            String from = location.getCoorType();
            // Only results with no type or already in gcj02 are touched; a result in any other
            // type reaches every client as it came.
            if (from == null || "gcj02".equals(from)) {
                // Results are made in GCJ-02; bd09ll clients get BD-09 coordinates.
                if ("bd09ll".equals(c.coorType) && (location.getLocType() == 61 || location.getLocType() == 161)) {
                    // Conversion applies only to fixes with code 61 or 161; the converted
                    // longitude and latitude come back as p[0] and p[1].
                    double[] p = Jni.OooO00o(location.getLongitude(), location.getLatitude(), "bd09ll");
                    out.setLongitude(p[0]);
                    out.setLatitude(p[1]);
                    out.setCoorType(c.coorType);
                } else {
                    // Clients asking for any other type, wgs84 included, receive gcj02, and the
                    // label says so.
                    out.setCoorType("gcj02");
                }
            }
            Bundle data = new Bundle();
            data.putParcelable("locStr", out);
            // A new Message is built per client because one Message object can be sent only once.
            Message m = Message.obtain(null, 21);
            m.setData(data);
            // A client whose send throws is removed from the list and gets no later results.
            if (!deliver(c, m)) remove(c);
        }
    }

    /** Sends a bundle as message what to every client. */
    public void sendBundle(Bundle bundle, int what) {
        List<Client> targets;
        synchronized (this) {
            targets = new ArrayList<>(clients);
        }
        for (Client c : targets) {
            Message m = Message.obtain(null, what);
            // Every message carries the same bundle object.
            m.setData(bundle);
            if (!deliver(c, m)) remove(c);
        }
    }

    private boolean deliver(Client c, Message m) {
        try {
            c.messenger.send(m);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Takes the lock itself, because the dispatch loops call it outside their synchronized block.
     */
    private synchronized void remove(Client c) {
        clients.remove(c);
    }

    /** "&cl=<clients>&fg=<0|1>" plus the product names, the status part of GPS records. */
    public synchronized String getStatusParams() {
        // Example: two clients while the service is in the foreground give "&cl=2&fg=1".
        StringBuilder sb = new StringBuilder("&cl=").append(clients.size());
        sb.append("&fg=").append(foreground ? 1 : 0);
        return sb.toString();
    }

    /** Parameters every location request ends with: the products of the clients. */
    public synchronized String getParamString() {
        // Only the first client with a product name is reported. The coordinate type always comes
        // from the first registered client. For example, A (bd09ll, no name) followed by B (name
        // x) gives "&prod=x&coor=bd09ll".
        StringBuilder sb = new StringBuilder();
        for (Iterator<Client> it = clients.iterator(); it.hasNext(); ) {
            Client c = it.next();
            if (c.prodName != null) {
                sb.append("&prod=").append(c.prodName);
                break;
            }
        }
        sb.append("&coor=").append(clients.isEmpty() ? "gcj02" : clients.get(0).coorType);
        return sb.toString();
    }

    /** The status part with the time of the last client event. */
    public synchronized String getClockInfo() {
        return getStatusParams() + "&lev=" + lastEventTime;
    }

    public synchronized void setForeground(boolean foreground) {
        this.foreground = foreground;
    }

    /**
     * Forgets every client without notifying them. GPS is left as it was, since updateGps is not
     * called.
     */
    public synchronized void stop() {
        clients.clear();
        foreground = false;
    }
}
