package privaza.xml.dtd;

import java.io.PrintWriter;

/**
 * One attribute definition of an attribute list: a name, a type and a default, for example
 * "code ID #REQUIRED".
 */
public class AttDef implements Outputable {

    private String name;
    private AttType type;
    private DefaultDecl defaultDecl;

    public AttDef (String name, AttType type, DefaultDecl defaultDecl) {
        this.name = name;
        this.type = type;
        this.defaultDecl = defaultDecl;
    }

    public void output (PrintWriter pw) {
        pw.print(name + " ");
        type.output(pw);
        pw.print(" ");
        defaultDecl.output(pw);
    }

}
