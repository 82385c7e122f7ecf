/* Stand-in for android.device.PrinterManager, the built-in receipt printer of Urovo ("YouBoXun") POS
 * terminals, which exists only in the vendor's system image. It keeps the pages the app prints as
 * their lines of text; a test switches the printer on with attach() and reads what was printed. */
package android.device;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A page is set up, text is drawn on it line by line (each drawTextEx answers the height it took)
 * and printPage prints it. Without a printer (the default) getStatus answers -1.
 */
public class PrinterManager {

    private static final Object LOCK = new Object();
    private static boolean attached;
    private static final List<List<String>> PRINTED = new ArrayList<List<String>>();

    private List<String> page = new ArrayList<String>();

    /** Puts a working printer in (true) or takes it away (false); forgets what was printed. */
    public static void attach(boolean on) {
        synchronized (LOCK) {
            attached = on;
            PRINTED.clear();
        }
    }

    /** The pages printed so far, each as its lines, oldest first. */
    public static List<List<String>> printedPages() {
        synchronized (LOCK) {
            List<List<String>> copy = new ArrayList<List<String>>();
            for (List<String> p : PRINTED) {
                copy.add(Collections.unmodifiableList(new ArrayList<String>(p)));
            }
            return copy;
        }
    }

    /** 0 ready, -1 no printer. */
    public int getStatus() {
        synchronized (LOCK) {
            return attached ? 0 : -1;
        }
    }

    /** Starts an empty page; answers the first line's position. */
    public int clearPage() {
        page = new ArrayList<String>();
        return 0;
    }

    public int setupPage(int width, int height) {
        return 0;
    }

    /** Draws one text at (x, y); answers the height it took, one line of the font size per text line. */
    public int drawTextEx(String text, int x, int y, int width, int height, String fontName, int fontSize,
                          int rotate, int style, int format) {
        String t = text == null ? "" : text;
        page.add(t);
        return (t.split("\n", -1).length) * (fontSize + 4);
    }

    /** Prints the page: 0 done, -1 no printer. */
    public int printPage(int rotate) {
        synchronized (LOCK) {
            if (!attached) {
                return -1;
            }
            PRINTED.add(page);
            page = new ArrayList<String>();
            return 0;
        }
    }

    public int paperFeed(int length) {
        return 0;
    }
}
