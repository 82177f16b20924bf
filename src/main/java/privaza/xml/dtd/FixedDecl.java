/*
 * A default declaration that carries an attribute value. It prints the value in single quotes and
 * adds #FIXED in front when the fixed flag is set.
 */
package privaza.xml.dtd;

import java.io.PrintWriter;

public class FixedDecl extends DefaultDecl {

    /**
     * Defaults to false, so the one-argument constructor gives a plain quoted default.
     */
    private boolean fixed = false;
    private String attValue;

    public FixedDecl () {}
    
    public FixedDecl (String attValue) {
        this.attValue = attValue;
    }
    
    public FixedDecl (String attValue, boolean fixed) {
        this.attValue = attValue;
        this.fixed = fixed;
    }
    
    public boolean equals (Object obj) {
        if (obj instanceof FixedDecl) {
            FixedDecl fd = (FixedDecl)obj;
            // attValue must be set, since both equals and hashCode call it directly. hashCode
            // leaves out the flag, and equal instances still hash alike.
            return (attValue.equals(fd.attValue))
                && (isFixed() == fd.isFixed());
        }
        return false;
    }

    public String getAttValue () {
        return attValue;
    }

    public int hashCode () {
        return attValue.hashCode();
    }

    public boolean isFixed () {
        return fixed;
    }

    public void output (PrintWriter pw) {
        if (isFixed()) {
            pw.print("#FIXED '" + attValue + "'");
        } else {
            pw.print("'" + attValue + "'");
        }
    }

    public void setAttValue (String v) {
        attValue = v;
    }
    
    public void setFixed (boolean v) {
        fixed = v;
    }

    public String toString () {
        // Returns FIXED whatever the state of the flag.
        return "FIXED";
    }

}
