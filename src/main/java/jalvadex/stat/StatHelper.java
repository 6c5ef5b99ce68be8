/*
 * Stores statistic records in an encrypted preference and sends them on background threads.
 * Callers log through a BizContext's statLogger, or they save and submit formatted records. submit
 * appends the record to the store, then a new thread sends it and drains up to four stored ones.
 * After a non-null dispatch result, every entry with that text is removed. The store is a JSON
 * array of key/value pairs kept in insertion order, so a peek returns the oldest entry. Most
 * methods synchronize on their own class, while the sending itself is serialized on a separate
 * lock.
 */
package jalvadex.stat;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import org.json.JSONArray;

import jalvadex.envelope.StatDispatcher;
import jalvadex.config.Signatures;
import jalvadex.sender.StatSenderV1;
import jalvadex.sender.StatSenderV2;
import jalvadex.biz.BizContext;
import jalvadex.util.Logger;
import jalvadex.util.SecurePrefs;

public class StatHelper
{

    /**
     * Forwards to the context's statLogger. A null context silently drops the event, as in the
     * other log helpers below.
     */
    public static void logEvent( BizContext bizcontext, String s, String s1, String s2 )
    {
        if( bizcontext == null )
        {
            return;
        }
        bizcontext.statLogger.logEvent( s, s1, s2 );
    }

    /**
     * Runs a submit with no new record, which only starts the thread that drains up to four stored
     * records.
     */
    public static synchronized void init( Context context )
    {
        StatSubmitter.flush( context );
    }

    /**
     * Formats the text and appends it under key s1 without sending it. A blank s1 gets a random
     * UUID key in appendRecord. Failures are logged, not thrown.
     */
    public static synchronized void saveRecord( Context context, BizContext bizcontext, String s, String s1 )
    {
        if( context == null || bizcontext == null )
        {
            return;
        }
        try
        {
            // The formatted text, not the raw s, is what gets stored and is later sent and matched
            // for removal.
            s = bizcontext.statLogger.format( s );
            StatRecordStore.appendRecord( context, s, s1 );
        }
        catch( Throwable throwable )
        {
            Logger.logThrowable( throwable );
        }
    }

    public static void logDebug( BizContext bizcontext, String s, String s1 )
    {
        if( bizcontext == null )
        {
            return;
        }
        bizcontext.statLogger.logDebug( s, s1 );
    }

    public static void logWarning( BizContext bizcontext, String s, String s1, String s2 )
    {
        if( bizcontext == null )
        {
            return;
        }
        bizcontext.statLogger.logWarning( s, s1, s2 );
    }

    public static void logExceptionDetail( BizContext bizcontext, String s, String s1, Throwable throwable, String s2 )
    {
        if( bizcontext == null )
        {
            return;
        }
        bizcontext.statLogger.logExceptionDetail( s, s1, throwable, s2 );
    }

    public static void logException( BizContext bizcontext, String s, String s1, Throwable throwable )
    {
        if( bizcontext == null )
        {
            return;
        }
        bizcontext.statLogger.logException( s, s1, throwable );
    }

    /**
     * Passes the throwable's simple class name as the second argument, so an IllegalStateException
     * is logged as "IllegalStateException". A null throwable is skipped.
     */
    public static void logExceptionType( BizContext bizcontext, String s, Throwable throwable )
    {
        if( bizcontext == null || throwable == null )
        {
            return;
        }
        bizcontext.statLogger.logException( s, throwable.getClass().getSimpleName(), throwable );
    }

    /**
     * Formats and submits in one step. Nothing is sent when either argument is null.
     */
    public static synchronized void submitRecord( Context context, BizContext bizcontext, String s, String s1 )
    {
        if( context == null || bizcontext == null )
        {
            return;
        }
        StatSubmitter.submitFor( context, bizcontext.statLogger, s, s1 );
    }

    public static final class StatSubmitter {

        /**
         * Serializes sendStat across the drain threads, which run outside the class lock that
         * submit holds.
         */
        private static final Object SEND_LOCK = new Object();

        public static synchronized void flush( final Context context ) {
            submit( context, null, null );
        }

        /**
         * A null message is ignored here, whereas flush passes nulls so that it only drains the
         * store.
         */
        public static synchronized void submitFor(final Context context,
                                                  final StatLogger statLogger,
                                                  final String s,
                                                  final String s2) {
            if (context != null && statLogger != null && s != null) {
                submit(context, statLogger.format(s), s2);
            }
        }

        /**
         * The record is stored before the thread starts, so it stays queued for a later flush if
         * sending fails. A blank str skips both the append and the first send.
         */
        public static synchronized void submit(final Context context, final String str, final String str2) {
            if (context == null) {
                return;
            }
            if (!TextUtils.isEmpty(str)) {
                StatRecordStore.appendRecord(context, str, str2);
            }
            // Sends the given record first, then up to four stored ones, stopping at the first failure.
            final Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    if (!TextUtils.isEmpty(str)) {
                        // Because str was appended first, a successful send also removes it from
                        // the store, so the loop below does not resend it.
                        if (!trySubmit(context, str)) {
                            return;
                        }
                    }
                    for (int i = 0; i < 4; ++i) {
                        // peekRecord returns the oldest entry, and only a successful send removes
                        // it. A failed send leaves that entry at the head, so the loop stops
                        // instead of sending it again.
                        final String record = StatRecordStore.peekRecord(context);
                        if (TextUtils.isEmpty(record) || !trySubmit(context, record)) {
                            break;
                        }
                    }
                }
            });
            thread.start();
        }

        /**
         * A thin wrapper over sendStat.
         */
        public static boolean trySubmit(final Context context, final String s) {
            return sendStat(context, s);
        }

        public static boolean sendStat(final Context context, final String s) {
            synchronized (SEND_LOCK) {
                Logger.logDebug("mspl", "stat sub " + s);
                StatDispatcher statDispatcher;
                // Signatures picks which sender handles the record.
                if (Signatures.getInstance().useV2Sender()) {
                    statDispatcher = new StatSenderV2();
                }
                else {
                    statDispatcher = new StatSenderV1();
                }
                try {
                    // A non-null dispatch result counts as success. Every stored entry whose value
                    // equals s is then removed, so duplicates of the same text are dropped
                    // together.
                    if (statDispatcher.dispatch(null, context, s) != null) {
                        StatRecordStore.removeRecords(context, s);
                        return true;
                    }
                    return false;
                }
                catch (Throwable t) {
                    Logger.logThrowable(t);
                    return false;
                }
            }
        }
    }

    public static final class StatRecordStore {

        public static final String LOG_TAG = "RecordPref";
        public static final String RECORD_KEY = "alipay_cashier_statistic_record";

        /**
         * Returns the key used, or null when context is null or s is blank. Each append loads,
         * edits and rewrites the whole list.
         */
        public static synchronized String appendRecord( Context context, String s, String s1 )
        {
            Logger.logDebug( "RecordPref", (new StringBuilder("stat append ")).append( s1 ).append( " , " ).append( s ).toString() );
            if( context != null && !TextUtils.isEmpty( s ) ) {
                if (TextUtils.isEmpty(s1)) {
                    s1 = UUID.randomUUID().toString();
                }
                final RecordList records = loadRecords(context);
                // Drops all stored records once more than 20 have piled up.
                if (records.entries.size() > 20) {
                    records.entries.clear();
                }
                // A list of 21 entries is cleared first, so after any append the store holds at
                // most 21 entries (21 plus one leaves just one). Reusing an existing key replaces
                // its value but keeps its original position.
                records.entries.put(s1, s);
                saveList(context, records);
                return s1;
            }
            return null;
        }

        /**
         * Any read or parse problem yields an empty list rather than an error. A partly malformed
         * array keeps the pairs parsed before the fault.
         */
        public static synchronized RecordList loadRecords(final Context context) {
            try {
                final String string = SecurePrefs.getEncryptedPref(null, context, "alipay_cashier_statistic_record", null);
                if (TextUtils.isEmpty(string)) {
                    return new RecordList();
                }
                return new RecordList(string);
            }
            catch (Throwable t) {
                Logger.logThrowable(t);
                return new RecordList();
            }
        }

        public static synchronized void saveList(final Context context, final RecordList list) {
            try {
                RecordList list2;
                // A null list writes an empty JSON array, which clears the store.
                if (list == null) {
                    list2 = new RecordList();
                }
                else {
                    list2 = list;
                }
                SecurePrefs.putEncryptedPref(null, context, "alipay_cashier_statistic_record", list2.toJson());
            }
            catch (Throwable t) {
                Logger.logThrowable(t);
            }
        }

        public static synchronized String peekRecord(final Context context) {
            Logger.logDebug("RecordPref", "stat peek");
            if (context == null) {
                return null;
            }
            final RecordList records = loadRecords(context);
            if (records.entries.isEmpty()) {
                return null;
            }
            try {
                // LinkedHashMap iterates in insertion order, so this is the oldest record's value.
                return records.entries.entrySet().iterator().next().getValue();
            }
            catch (Throwable t) {
                Logger.logThrowable(t);
                return null;
            }
        }

        /**
         * Matches by value, not by key, and returns how many entries were removed. It returns 0
         * for a null context, blank text or an empty store.
         */
        public static synchronized int removeRecords(final Context context, final String str) {
            Logger.logDebug("RecordPref", "stat remove " + str);
            int size;
            if (context == null || TextUtils.isEmpty(str)) {
                size = 0;
            }
            else {
                final RecordList records = loadRecords(context);
                if (records.entries.isEmpty()) {
                    size = 0;
                }
                else {
                    size = 0;
                    try {
                        final ArrayList<String> list = new ArrayList<String>();
                        for (final Map.Entry<String, String> entry : records.entries.entrySet()) {
                            if (str.equals(entry.getValue())) {
                                list.add(entry.getKey());
                            }
                        }
                        final Iterator<String> iterator2 = list.iterator();
                        while (iterator2.hasNext()) {
                            records.entries.remove(iterator2.next());
                        }
                        saveList(context, records);
                        size = list.size();
                    }
                    catch (Throwable t) {
                        // On failure the whole store is reset.
                        Logger.logThrowable(t);
                        // On this path the count is the number of entries left in the in-memory
                        // list, not the number removed.
                        size = records.entries.size();
                        saveList(context, new RecordList());
                    }
                }
            }
            return size;
        }

        public static final class RecordList
        {

            /**
             * The key is the record id from appendRecord and the value is the formatted text.
             * Insertion order makes this an oldest-first queue.
             */
            public final LinkedHashMap<String, String> entries = new LinkedHashMap<>();

            /**
             * Writes an array of two-element arrays, so an entry with key a and value x becomes
             * [["a","x"]]. On error it returns an empty array "[]".
             */
            public String toJson()
            {
                String s;
                try
                {
                    JSONArray jsonarray1 = new JSONArray();
                    java.util.Map.Entry entry;
                    JSONArray jsonarray;
                    for( Iterator iterator = entries.entrySet().iterator(); iterator.hasNext(); jsonarray1.put( jsonarray ) )
                    {
                        entry = (java.util.Map.Entry)iterator.next();
                        jsonarray = new JSONArray();
                        jsonarray.put( entry.getKey() ).put( entry.getValue() );
                    }

                    s = jsonarray1.toString();
                }
                catch( Throwable throwable )
                {
                    Logger.logThrowable( throwable );
                    return new JSONArray().toString();
                }
                return s;
            }

            public RecordList()
            {
            }

            /**
             * Reads the format that toJson writes: in each inner array, element 0 is the key and
             * element 1 the value.
             */
            public RecordList( String s )
            {
                JSONArray jsonarray;
                int i;
                try
                {
                    jsonarray = new JSONArray( s );
                    for( i = 0; i < jsonarray.length(); i++ )
                    {
                        JSONArray jsonarray1 = jsonarray.getJSONArray( i );
                        entries.put( jsonarray1.getString( 0 ), jsonarray1.getString( 1 ) );
                    }

                }
                catch( Throwable throwable )
                {
                    Logger.logThrowable( throwable );
                }
            }
        }
    }

    public static final class VersionCounter {

        public static final String VERSION_KEY = "alipay_cashier_statistic_v";

        /**
         * Reads the stored counter, adds one, saves it and returns it, so the first call returns
         * 1. A missing or unparsable value restarts the count at 1. A failed save is swallowed, so
         * a later call can return the same number again.
         */
        public static synchronized long nextVersion(final Context context) {
            long n;
            try {
                final String string = SecurePrefs.getEncryptedPref(null, context, "alipay_cashier_statistic_v", null);
                if (!TextUtils.isEmpty(string)) {
                    n = Long.parseLong(string);
                }
                else {
                    n = 0L;
                }
            }
            catch (Throwable t) {
                n = 0L;
            }
            ++n;
            try {
                SecurePrefs.putEncryptedPref(null, context, "alipay_cashier_statistic_v", Long.toString(n));
            }
            catch (Throwable t2) {}
            return n;
        }
    }
}
