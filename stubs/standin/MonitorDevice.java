/*
 * Stand-in, not product code: a small TCP stand-in of the SC300 monitor device's WiFi set-up
 * port (the device itself is at 192.168.4.1:333; res/xml/config.xml "device" points the app here).
 * It reads WifiMainActivity's frames
 *   "SVWW" + SSID + 0x01 + password + 0x01 + security code (one char) + checksum (4 hex digits),
 * the checksum being the last 4 hex digits of the sum of the US-ASCII bytes before it, accepts a
 * frame whose checksum matches, prints it and keeps it for lastFrame().
 *   java -cp target/classes standin.MonitorDevice [port]     (port 333 by default)
 */
package standin;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

public class MonitorDevice {

	/** One accepted frame. */
	public static class Frame {
		public final String ssid, password, security;

		Frame(String ssid, String password, String security) {
			this.ssid = ssid;
			this.password = password;
			this.security = security;
		}

		@Override
		public String toString() {
			return "ssid=" + ssid + " password=" + password + " security=" + security;
		}
	}

	private final ServerSocket server;
	private volatile Frame last;

	public MonitorDevice(int port) throws IOException {
		server = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
	}

	public static void main(String[] args) throws IOException {
		MonitorDevice device = new MonitorDevice(args.length > 0 ? Integer.parseInt(args[0]) : 333);
		System.out.println("monitor device stand-in listening on 127.0.0.1:" + device.getPort());
		device.serve();
	}

	public int getPort() {
		return server.getLocalPort();
	}

	/** Serves on a daemon thread; for tests. */
	public MonitorDevice start() {
		Thread t = new Thread(this::serve, "monitor-device");
		t.setDaemon(true);
		t.start();
		return this;
	}

	public void close() throws IOException {
		server.close();
	}

	/** The last accepted frame; null if none came. */
	public Frame lastFrame() {
		return last;
	}

	private void serve() {
		while (!server.isClosed()) {
			try {
				final Socket s = server.accept();
				new Thread(() -> read(s)).start();
			} catch (IOException e) {
				// closed
			}
		}
	}

	private void read(Socket s) {
		try (Socket socket = s; InputStream in = socket.getInputStream()) {
			ByteArrayOutputStream frame = new ByteArrayOutputStream();
			int separators = 0, tail = 0, b;
			while ((b = in.read()) >= 0) {
				frame.write(b);
				if (separators < 2) {
					if (b == 1) {
						separators++;
					}
				} else if (++tail == 5) {
					check(new String(frame.toByteArray(), StandardCharsets.UTF_8));
					frame.reset();
					separators = tail = 0;
				}
			}
		} catch (IOException e) {
			System.out.println("connection lost: " + e.getMessage());
		}
	}

	private void check(String text) {
		String body = text.substring(0, text.length() - 4);
		String sum = text.substring(text.length() - 4);
		int s = 0;
		for (byte b : body.getBytes(StandardCharsets.US_ASCII)) {
			s += b;
		}
		String expected = ("0000" + Integer.toHexString(s));
		expected = expected.substring(expected.length() - 4);
		String[] parts = body.split("\u0001", -1);
		if (!body.startsWith("SVWW") || parts.length != 3 || !expected.equalsIgnoreCase(sum)) {
			System.out.println("rejected frame (checksum " + sum + ", expected " + expected + "): "
					+ text.replace('\u0001', '|'));
			return;
		}
		Frame f = new Frame(parts[0].substring(4), parts[1], parts[2]);
		System.out.println("accepted " + f);
		last = f;
	}
}
