/*
 * Drives the suiho applet the way the stub viewer hosts it: each test puts it in a 100-by-100
 * frame, packs and inits it, presses its buttons by dispatching action events, and calls move and
 * drawToBuffer directly. Pixel checks read the back buffer with alpha masked off, so 0 is black
 * and 0xffffff white.
 */
import static org.junit.Assert.*;
import java.awt.*;
import java.awt.event.ActionEvent;
import java.awt.image.BufferedImage;
import org.junit.*;

public class suihoTest {
    suiho a = new suiho();
    Frame frame = new Frame();

    @Before public void open() {  //as stubs/AppletViewer hosts it
	a.setPreferredSize(new Dimension(100, 100));
	frame.add(a);
	frame.pack();
	// pack runs first so the applet already has its 100-by-100 size when init centres the point at
	// 50,50.
	a.init();
	assertEquals(50, a.x1);
	assertEquals(50, a.y1);
    }
    @After public void close() {
	a.stop();
	frame.dispose();
    }
    void click(String label) {
	// The buttons sit in the applet's first child container; a label with no match dispatches
	// nothing.
	Container c = (Container)a.getComponent(0);
	for (Component b : c.getComponents())
	    if (label.equals(((Button)b).getLabel()))
		b.dispatchEvent(new ActionEvent(b, ActionEvent.ACTION_PERFORMED, label));
    }
    int pixel(int x, int y) {
	return ((BufferedImage)a.buffer).getRGB(x, y) & 0xffffff;
    }
    @Test public void startWalksOnePixelAndDraws() {
	click("Start");
	a.move();
	a.drawToBuffer();
	// One step changes x or y by exactly one, so the distance from the centre, 50,50, is 1.
	assertEquals(1, Math.abs(a.x1 - 50) + Math.abs(a.y1 - 50));
	assertEquals(0, pixel(a.x1, a.y1));
    }
    @Test public void stopHoldsThePoint() {
	click("Start");
	click("Stop");
	a.move();
	assertEquals(50, a.x1);
	assertEquals(50, a.y1);
    }
    @Test public void resetCentresAndWhitens() {
	click("Start");
	for (int n = 0; n < 20; n++) { a.move(); a.drawToBuffer(); }
	click("Reset");
	assertArrayEquals(new int[] {50, 50, 50, 50}, new int[] {a.x1, a.y1, a.x2, a.y2});
	for (int x = 0; x < 100; x++)
	    for (int y = 0; y < 100; y++)
		assertEquals(0xffffff, pixel(x, y));
    }
    @Test public void stopEndsTheThreadAndStartMakesANewOne() throws Exception {
	a.start();
	Thread t = a.th;
	assertTrue(t.isAlive());
	a.stop();
	// join waits at most a second, so a thread that outlives stop fails the next assert rather
	// than hanging the test.
	t.join(1000);
	assertFalse(t.isAlive());
	a.start();
	assertNotSame(t, a.th);
    }
}
