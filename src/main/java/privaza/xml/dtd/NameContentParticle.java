/*
 * A content particle that names one element and is printed with an occurrence suffix.
 */
package privaza.xml.dtd;

import java.io.PrintWriter;

public class NameContentParticle extends ContentParticle {

    private String name;

    public NameContentParticle () {}
    
    public NameContentParticle (String name) {
    	super();
        this.name = name;
    }
    
    public String getName () {
        return name;
    }
    
    public void output (PrintWriter pw) {
    	pw.print(name);
		// 1 gives *, 2 gives ? and 3 gives +; any other number prints the bare name.
		switch (getNumber()) {
			case 1:
				pw.print("*");
				break;
			case 2:
				pw.print("?");
				break;
			case 3:
				pw.print("+");
				break;
			default:
				break;
		}
    }

    public void setName (java.lang.String string) {
        name = string;
    }
    
}
