/*
 * An attribute type held as one keyword string, which output and toString return unchanged; until
 * a type is set, toString gives null.
 */
package privaza.xml.dtd;

import java.io.PrintWriter;

public class TokenizedType extends AttType {

    private String type;

    public TokenizedType () {}
    
    public TokenizedType (String type) {
        this.type = type;
    }
    
    public String getType () {
        return type;
    }
    
    public void output (PrintWriter pw) {
        pw.print(type);
    }

    public void setType (java.lang.String string) {
        type = string;
    }

    public String toString () {
        return type;
    }

}
