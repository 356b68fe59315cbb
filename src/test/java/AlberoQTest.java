/*
 * Tests run the AlberoQ sketch in a real window, feed it mouse and key events through postEvent,
 * wait for redraws, then check pixel colours with get and the RIC field. Each test opens its own
 * sketch.
 */
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import processing.core.PApplet;
import processing.event.KeyEvent;
import processing.event.MouseEvent;

public class AlberoQTest {
  // avvia il programma in una finestra e aspetta il primo disegno
  static AlberoQ avvia() throws Exception {
    AlberoQ s = new AlberoQ();
    PApplet.runSketch(new String[] { "AlberoQ" }, s);
    while (s.frameCount < 2) Thread.sleep(50);
    return s;
  }

  // un clic del mouse nella coda degli eventi, poi il tempo di ridisegnare
  static void clic(AlberoQ s) throws Exception {
    int n = s.frameCount;
    s.postEvent(new MouseEvent(null, 0, MouseEvent.PRESS, 0, 9, 9, PApplet.LEFT, 1));
    // Waits until the frame count changes, giving up after 20 × 50 ms, one second.
    for (int i = 0; i < 20 && s.frameCount == n; i++) Thread.sleep(50);
  }

  static void tasto(AlberoQ s, int azione) {
    // Key events are not waited on; the next clic waits for the redraw.
    s.postEvent(new KeyEvent(null, 0, azione, 0, 'a', 65));
  }

  static void colore(AlberoQ s, int x, int y, int r, int g, int b) {
    assertEquals(s.color(r, g, b), s.get(x, y));
  }

  @Test
  public void avvioConProfondita3() throws Exception {
    AlberoQ s = avvia();
    colore(s, 250, 245, 50, 25, 25);
    colore(s, 150, 125, 50, 50, 25);
    colore(s, 104, 49, 255, 255, 255);
  }

  @Test
  public void clicAlzaFinoA7() throws Exception {
    AlberoQ s = avvia();
    clic(s);
    colore(s, 104, 49, 50, 125, 25);
    for (int i = 0; i < 5; i++) clic(s);
    // Six clicks after the first check would overshoot 7 without a cap.
    assertEquals(7, s.RIC);
  }

  @Test
  public void tastoEClicAbbassaFinoA0() throws Exception {
    AlberoQ s = avvia();
    tasto(s, KeyEvent.PRESS);
    for (int i = 0; i < 5; i++) clic(s);
    colore(s, 150, 125, 255, 255, 255);
    colore(s, 250, 245, 50, 25, 25);
    tasto(s, KeyEvent.RELEASE);
    clic(s);
    colore(s, 150, 125, 50, 50, 25);
  }
}
