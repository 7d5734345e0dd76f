/*
 * Robolectric tests of the template list and of TempletLoadFromURl, which downloads template
 * pictures. The first test taps a row and expects the editor to start on that position, the list
 * to finish and the cache folder to be emptied. The other two serve a PNG from a local HttpServer
 * and count the requests. The loader must fetch one image and then stop, either because it starts
 * at the last position or because Templete.temClose is set.
 */
package com.valnenor.nexuse.businessCardMaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;
import com.valnenor.nexuse.businessCardMaker.Templete.TempletLoadFromURl;
import com.valnenor.nexuse.businessCardMaker.Templete.Templete;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class TemplateListTest {

    @Test
    public void aTemplateRowOpensTheEditorOnItClosesTheListAndClearsTheCache() throws Exception {
        Templete list = Robolectric.buildActivity(Templete.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.recylerView);
        // One row per entry of Data.cards.
        assertEquals(Data.cards.length, rows.getAdapter().getItemCount());
        // Position 1 is used because a pos of 1, unlike 0, cannot be a static int left at its
        // default.
        View row = rows.findViewHolderForAdapterPosition(1).itemView;
        ImageView image = row.findViewById(R.id.templete);
        // The row picture arrives asynchronously, so the test waits for its drawable before
        // checking it.
        Editor.waitFor(() -> image.getDrawable() != null);
        assertNotNull(image.getDrawable());
        // An empty file in the cache lets the test see that the tap clears the folder.
        File cached = new File(list.getCacheDir(), "old.png");
        assertTrue(cached.createNewFile());

        row.findViewById(R.id.done).performClick();

        assertEquals(1, Templete.pos);
        assertEquals(CreateCrad.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        assertTrue(list.isFinishing());
        assertTrue(!cached.exists());
    }

    /**
     * Starts the loader at pos on a template served from 127.0.0.1 and returns how many requests
     * it made; the chain's next step would clear the cache folder, and its end stops the queue.
     */
    private static int load(int pos, boolean close) throws Exception {
        Templete list = Robolectric.buildActivity(Templete.class).setup().get();
        byte[] png;
        try (InputStream in = list.getResources().openRawResource(R.drawable.card_1)) {
            png = in.readAllBytes();
        }
        AtomicInteger requests = new AtomicInteger();
        // Port 0 lets the system pick a free port, read back with getAddress().getPort() to build
        // the url.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // Each request is counted, so a caller can tell whether the loader went on to fetch
            // another template.
            requests.incrementAndGet();
            exchange.sendResponseHeaders(200, png.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(png);
            }
        });
        server.start();
        // This file must survive: if the loader went on, its next step would clear the cache
        // folder and the marker would be gone.
        File marker = new File(list.getCacheDir(), "marker");
        assertTrue(marker.createNewFile());
        // Static flag read by the loader; true makes it act as if the list were closed.
        Templete.temClose = close;
        try {
            new TempletLoadFromURl(list, pos).loadFromURl("http://127.0.0.1:" + server.getAddress().getPort() + "/card.png");
            // Waits for the first bitmap, then sleeps and drains the main looper so that any step
            // the loader queued next has run before the checks.
            Editor.waitFor(() -> !Templete.bitmaps.isEmpty());
            Thread.sleep(300);
            Editor.idle();
        } finally {
            // Stopped in finally so that a failed wait does not leave the port bound.
            server.stop(0);
        }
        assertEquals(1, Templete.bitmaps.size());
        assertEquals(350, Templete.bitmaps.get(0).getWidth());
        assertTrue(marker.exists());
        // Waiting until no Volley thread is alive shows that the loader stopped its request queue.
        Editor.waitFor(() -> !volleyRunning());
        assertFalse(volleyRunning());
        return requests.get();
    }

    private static boolean volleyRunning() {
        // Volley's dispatchers are Thread subclasses in com.android.volley, so their class names
        // pick them out among all live threads.
        return Thread.getAllStackTraces().keySet().stream().anyMatch(thread -> thread.getClass().getName().startsWith("com.android.volley"));
    }

    @Test
    public void theLoaderAddsTheTemplateAndStopsAtPosition270() throws Exception {
        // From 269 the loader fetches one image and then stops, so exactly one request is
        // expected.
        assertEquals(1, load(269, false));
    }

    @Test
    public void theLoaderStopsOnceTheListIsClosed() throws Exception {
        // From 0 the chain would continue, so only temClose being true keeps the count at one.
        assertEquals(1, load(0, true));
    }
}
