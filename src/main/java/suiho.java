/*
 * Animates a random walk: a point starts at the panel centre, and every 20 ms the worker thread
 * steps it one pixel in a random direction. Each step is drawn as a black line from the old
 * position to the new one on an offscreen image, which paint copies to the screen. The Start and
 * Stop buttons set f1 to 1 or 0. Reset also recentres the point and whitens the image.
 */
import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Event;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Panel;

public class suiho extends Applet implements Runnable {
    Thread th;  //スレッド
    int x1, x2;  //現在と直前の点のx座標
    int y1,y2;  //現在と直前の点のy座標
    int f1;  //1なら点を動かす、0なら止める
    int f2;
    int f3;  //0or1でどの方角に進むかを決める
    int i;
    int j;
    int k;
    int dw, dh, dx,dy;  //画像サイズと移動方向
    Image buffer;  //ＯＦＳ
    Dimension d;
    Graphics g;

    public void init(){
	f1 = 0;
	f2 = 0;
	d=size();  //パネルサイズの取得
	buffer = createImage(d.width,d.height);  //ＯＦＳメモリの確保
	setLayout(new BorderLayout());
	Container C1 = new Panel();
	C1.setLayout(new GridLayout(1,3));
	C1.add(new Button("Start"));
	C1.add(new Button("Stop"));
	C1.add(new Button("Reset"));
	add("North",C1);
	//以下画像サイズの取得
	dw = d.width;
	dh = d.height;
	x1=dw/2; //初期位置の定義
	y1=dh/2;

    }
    synchronized void drawToBuffer() {  //直線を引く
	Graphics g = buffer.getGraphics();  //オフスクリーンイメージの取得
	g.setColor(Color.black);
	g.drawLine(x1,y1,x2,y2);
	g.dispose();
    }
    synchronized void move() {
	// f2 and f3 are each 0 or 1, and their four combinations choose right, down, left or up; for
	// example f2=1, f3=0 gives dx=-1.
	f2 = (int)(Math.random()*2);
	f3 = (int)(Math.random()*2);
	if(f2==0&&f3==0){
	    dx = 1;
	    dy = 0;
	}
	if(f2==0&&f3==1){
	    dx = 0;
	    dy = 1;
	}
	if(f2==1&&f3==0){
	    dx = -1;
	    dy = 0;
	}
	if(f2==1&&f3==1){
	    dx = 0;
	    dy = -1;
	}
	// The old point is saved before stepping so drawToBuffer can join it to the new one. With f1=0
	// both points match, and the line drawn is a single pixel.
	x2=x1;
	y2=y1;
	x1=x1+(f1*dx);
	y1=y1+(f1*dy);
    }
    public void start() {
	if (th==null) {
	    th=new Thread(this);
	    th.start();
	}
    }
	public synchronized boolean action(Event e, Object o) {
	    if (e.target instanceof Button) {
		if ("Start".equals(o)){
		    f1 = 1;  //真ん中の点を動かす
		    return true;
		}else if ("Stop".equals(o)){
		    f1 = 0;  //止まる
		    return true;
		}else if ("Reset".equals(o)){
		    f1 = 0;
		    x1 = dw/2; //初期位置に戻す
		    y1 = dh/2;
		    x2 = dw/2;  //直前の点も初期位置に戻す
		    y2 = dh/2;
		    // Without this fill, the path drawn so far would stay on the image after the point is
		    // recentred.
		    Graphics g = buffer.getGraphics();
		    g.setColor(Color.white);
		    g.fillRect(0,0,dw,dh);
		    g.dispose();
		    return true;
		}else{
		    return true;
		}

	    }
	    return true;
	}
	public void run() {  //スレッド定義
	    // The loop ends once stop() sets th to null.
	    while (th==Thread.currentThread()) {
		move();
		drawToBuffer();
		repaint();
		try {
		    Thread.sleep(20);
		}catch(InterruptedException e) {
		}
	    }
	}
	/**
	 * Calls paint without clearing the screen first; every pixel is overwritten by the buffer
	 * anyway.
	 */
	public void update(Graphics g) {
	    paint(g);
	}
	public void paint(Graphics g) {
	    g.drawImage(buffer,0,0,this);
	}
	public void stop() {
	    if (th!=null) {
		th=null;
	    }
	}
}
