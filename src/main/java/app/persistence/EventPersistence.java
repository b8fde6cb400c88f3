/*
 * Stores serialized events as files under per-session directories, and lists stored files and
 * session ids from directories held by a b_2 file store. persistEvent serializes an event with the
 * shared c_2 serializer and writes it under a name built from this instance's counter. It then
 * trims that session's matching files to a limit read from the session config, deleting from the
 * front of the x_2(2) order. readFile and writeFile both use UTF-8, and listAllFiles merges
 * several store directories into one ordered list.
 */
package app.persistence;

import B4.f_2;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.NavigableSet;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicInteger;

import app.installation.i_2;
import app.installation.x_2;

import app.report.encode.K0_2;

import x4.c_2;

import app.persistence.b_2;

import com.qonversion.android.sdk.internal.logger.a_2;

public final class EventPersistence {

    public static final Charset UTF8_CHARSET = Charset.forName("UTF-8");

    public static final int MAX_FILE_COUNT = 15;

    public static final c_2 SERIALIZER = new c_2();

    public static final x_2 FILE_COMPARATOR = new x_2(1);

    public static final a_2 FILE_FILTER = new a_2(3);

    /**
     * Starts at 0 per instance; getAndIncrement gives each concurrent persistEvent call a distinct
     * number, so names written by one instance do not collide.
     */
    public final AtomicInteger eventCounter = new AtomicInteger(0);

    public final b_2 fileStore;

    public final f_2 sessionConfig;

    public final i_2 actionRunner;

    public EventPersistence(b_2 fileStore, f_2 sessionConfig,
        i_2 actionRunner) {
        this.fileStore = fileStore;
        this.sessionConfig = sessionConfig;
        this.actionRunner = actionRunner;
    }

    /**
     * Deletes each listed file in turn; a failed delete does not stop the loop.
     */
    public static void deleteFiles(List<File> list) {
        Iterator<File> it = list.iterator();
        while (it.hasNext()) {
            File next = it.next();
            next.delete();
        }
    }

    /**
     * Reads the whole file into memory in 8192-byte chunks and decodes it as UTF-8 only at the
     * end, so a multi-byte character split across chunks still decodes correctly.
     */
    public static String readFile(File file) throws IOException {
        byte[] buffer = new byte[8192];
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        FileInputStream fis = new FileInputStream(file);
        while (true) {
            try {
                int read = fis.read(buffer);
                // read returns -1 at end of file and cannot return 0 for this non-empty buffer, so
                // the loop stops only at end of file.
                if (read <= 0) {
                    break;
                }
                out.write(buffer, 0, read);
            } catch (Throwable error) {
                try {
                    fis.close();
                } catch (Throwable closeError) {
                    error.addSuppressed(closeError);
                }
                throw error;
            }
        }
        String contents = new String(out.toByteArray(), UTF8_CHARSET);
        fis.close();
        return contents;
    }

    public static void writeFile(File file, String text) throws IOException {
        // FileOutputStream truncates an existing file, so the text replaces the old contents;
        // try-with-resources closes the writer even if write throws.
        try (OutputStreamWriter writer = new OutputStreamWriter(new FileOutputStream(file), UTF8_CHARSET)) {
            writer.write(text);
        }
    }

    public final ArrayList listAllFiles() {
        ArrayList arrayList = new ArrayList();
        b_2 fileStore = this.fileStore;
        // Files from f and h are sorted together, while files from e are sorted on their own and
        // appended after them, so e's files come last whatever the comparator says.
        arrayList.addAll(b_2.i(((File) fileStore.f).listFiles()));
        arrayList.addAll(b_2.i(((File) fileStore.h).listFiles()));
        Collections.sort(arrayList, FILE_COMPARATOR);
        List<File> listAsList =
            b_2.i(((File) fileStore.e).listFiles());
        Collections.sort(listAsList, FILE_COMPARATOR);
        arrayList.addAll(listAsList);
        return arrayList;
    }

    public final NavigableSet listSessionIds() {
        // TreeSet drops duplicate names and sorts them naturally; descendingSet yields them
        // greatest first, e.g. a, c, b becomes c, b, a.
        return new TreeSet(b_2.i(((File) fileStore.d).list())).descendingSet();
    }

    public final void persistEvent(K0_2 event, String sessionId, boolean withSuffix) {
        b_2 fileStore = this.fileStore;
        // Settings are read once, before writing; settings.a is the per-session file limit used by
        // the trim below.
        B4.c_2 settings = this.sessionConfig.d().a;
        SERIALIZER.getClass();
        String serialized = c_2.a.h(event);
        int andIncrement = this.eventCounter.getAndIncrement();
        StringBuilder builder = new StringBuilder();
        builder.append("event");
        // Example: counter 42 gives "event0000000042", or "event0000000042_" with the suffix;
        // ten-digit zero padding keeps non-negative counters in numeric order when names are
        // compared as strings.
        builder.append(String.format(Locale.US, "%010d", new Object[] {Integer.valueOf(andIncrement)}));
        builder.append(withSuffix ? "_" : "");
        String fileName = builder.toString();
        try {
            // A write failure is only logged, and the trim below still runs.
            writeFile(fileStore.c(sessionId, fileName), serialized);
        } catch (IOException e) {
            Log.w("FirebaseCrashlytics",
                "Could not persist event for session " + sessionId, e);
        }
        a_2 filter = new a_2(4);
        fileStore.getClass();
        File file = new File((File) fileStore.d, sessionId);
        // The session directory is created if absent, so it can be listed.
        file.mkdirs();
        List<File> listFilesMatching =
            b_2.i(file.listFiles(filter));
        Collections.sort(listFilesMatching, new x_2(2));
        // size counts files still present and drops with each deletion; once it is within
        // settings.a the method returns. Example: 20 files with a limit of 15 deletes the first 5
        // in sorted order and returns at the sixth, and an empty list skips the loop.
        int size = listFilesMatching.size();
        // delete the oldest files beyond the configured limit
        for (File eventFile : listFilesMatching) {
            if (size > settings.a) {
                b_2.h(eventFile);
                size--;
            } else {
                return;
            }
        }
    }
}
