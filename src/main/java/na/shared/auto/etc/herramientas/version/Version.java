/*
 * Reports a fixed version: general number 4, a full version string, and a name built from that
 * number, printed by main.
 */
package na.shared.auto.etc.herramientas.version;

public class Version {

	public static int versionGeneral() {
		return 4;
	}
	
	
	public static String get() {
		return "4.0.0.2020.10.21.8.45.26";
	}
	
	public static String getNombreDeVersion() {
		return "Nexus"+versionGeneral();
	}
	
	public static void main(String[] args) {
		System.out.println("La version actual es: "+get());

	}

}
