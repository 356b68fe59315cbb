import processing.core.PApplet;

public class AlberoQ extends PApplet {
  final int maxRIC = 7;
  final float dim = 200;    // dimensione del quadrato più grande
  int RIC;
  boolean scende;
  float[] raggi;
  int[] colori;
  float Xc, Yc;       // coordinate del centro della figura
  int maxX, maxY;


  public void setup() {
    size(500,350);
    noStroke();
    smooth();
    rectMode(CENTER);
    // la coordinata X del centro della scena è la larghezza
    // della finestra di visualizzazione diviso 2
    Xc = width/2;
    // la coordinata Y del centro della scena è l'altezza
    // della finestra di visualizzazione moltiplicata per 70%
    Yc = 0.7f*height;
    maxX = width-1;
    maxY = height-1;
    colori = new int[maxRIC+1];
    raggi = new float[maxRIC+1];

    RIC = 3;
    scende = false;
    inizializzaRIC();
    // Redraws happen only through redraw() after a click.
    noLoop();
  }

  public void inizializzaRIC() {
    // Level RIC is the largest square, and each lower level gets 25 more green and half the side.
    // At RIC 7, colori[0] is 200; at RIC 3, raggi is 25, 50, 100, 200.
    colori[RIC]=25;
    // calcolo del parametro colore
    for(int i=RIC-1; i>=0; i--) {
      colori[i]=colori[i+1]+25;
    }
    raggi[RIC]=dim;
    // calcolo del raggio
    for(int i=RIC-1;i>=0;i--)raggi[i]=raggi[i+1]/2;
  }

  public void keyPressed()   {
    scende = true;
  }

  public void keyReleased() {
    scende = false;
  }

  public void mousePressed() {
    // Holding any key makes a click lower the depth, otherwise it raises it; the 0..maxRIC bounds
    // keep RIC a valid index.
    if ( scende && RIC>0 ) {
      RIC--;
      inizializzaRIC();
      redraw();
    } else if ( !scende && RIC<maxRIC) {
      RIC++;
      inizializzaRIC();
      redraw();
    }
  }

  public void draw() {
    background(255);
    translate(Xc,Yc);
    piano(RIC,0,0,PI/2);
  }

  //disegna un piano ad altezza y
  public void piano(int H, float x, float y, float ang) {
    float lato;
    fill(50,colori[H],25);
    pushMatrix();
    translate(x,y);
    rotate(ang);
    rect(0, 0, raggi[H], raggi[H]);
    popMatrix();
    if ( H>0 ) {
      // Y is subtracted because screen Y grows downward.
      lato=raggi[H-1]*sqrt(2);
      piano(H-1, x+lato*cos(ang+PI/4), y-lato*sin(ang+PI/4), ang+PI/4);
      piano(H-1, x+lato*cos(ang+PI/4-PI/2), y-lato*sin(ang+PI/4-PI/2), ang+PI/4-PI/2);
    }
  }

  public static void main(String args[]) {
    PApplet.main(new String[] { "--bgcolor=#F0F0F0", "AlberoQ" });
  }
}
