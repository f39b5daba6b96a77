// Stand-in for the applet's host (a browser's Java plug-in or an applet viewer, not on these machines): it creates
// DriveCreatorApplet, gives it its stub, calls init() and start() and shows it in a frame. The applet reads its
// component list from www.components.example, HostStandIn answers that as the HTTP proxy:
//   java -cp target/classes HostStandIn <port> &
//   java -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=<port> -cp target/classes:<dependencies> AppletHost
// (the dependencies, openhtmltopdf for the PDF export, as listed by mvn dependency:build-classpath; see README).
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.net.URL;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

public class AppletHost implements AppletStub {

	/**Creates the applet, gives it its stub, calls init() and start() and shows it in a frame (on the event thread).*/
	public static DriveCreatorApplet startApplet() {
		DriveCreatorApplet temp_Applet = new DriveCreatorApplet();
		temp_Applet.setStub(new AppletHost());
		temp_Applet.init();
		temp_Applet.start();
		JFrame temp_Frame = new JFrame("DriveCreator");
		temp_Frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		temp_Frame.add(temp_Applet);
		temp_Frame.setSize(1220, 880);
		temp_Frame.setVisible(true);
		return temp_Applet;
	}

	// The applet asks its stub for no document or code base, parameter or applet context: there are none.
	public boolean isActive() {
		// Always true here; a browser's stub reports an applet active only between start() and
		// stop().
		return true;
	}

	public URL getDocumentBase() {
		return null;
	}

	public URL getCodeBase() {
		return null;
	}

	public String getParameter(String _name) {
		return null;
	}

	public AppletContext getAppletContext() {
		return null;
	}

	public void appletResize(int _width, int _height) {
	}

	public static void main(String[] args) {
		SwingUtilities.invokeLater(AppletHost::startApplet);
	}
}
