// Stands in for the browser's applet host: JDK 17 has the Applet API but no viewer.
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

public class AppletViewer {
    public static void main(String[] args) {
	suiho applet = new suiho();
	Frame frame = new Frame("suiho");
	applet.setPreferredSize(new Dimension(400, 400));
	frame.add(applet);
	frame.pack();  //sizes the applet and makes it displayable before init
	applet.init();
	frame.setVisible(true);
	applet.start();
	frame.addWindowListener(new WindowAdapter() {
	    public void windowClosing(WindowEvent e) {
		applet.stop();
		applet.destroy();
		frame.dispose();
	    }
	});
    }
}
