/*
 * A binary tree whose nodes each hold an attribute list. Every node takes a serial id from a
 * static counter shared by all instances. size counts the nodes, codeSize adds up the sizes of the
 * attribute lists, and toString prints the tree in preorder with the ids of each node's children.
 */
package privaza.xml.dtd;

public class Hiearchy {

    private static int node = 0;
    
    private int mynode;
    public Hiearchy leftChild;
    public Hiearchy rightChild;
    private AttList attList;
    
    public Hiearchy (Hiearchy lc, Hiearchy rc) {
        leftChild = lc;
        rightChild = rc;
        mynode = node++;
    }

    public int codeSize () {
        // Every node's attList must be set before this runs.
        return (attList.size())
            + ((leftChild != null) ? leftChild.codeSize() : 0)
            + ((rightChild != null) ? rightChild.codeSize() : 0);
    }
    
    public AttList getAttList () {
        return attList;
    }
    
    public void setAttList (AttList v) {
        attList = v;
    }

    public int size () {
        return 1
            + ((leftChild != null) ? leftChild.size() : 0)
            + ((rightChild != null) ? rightChild.size() : 0);
    }
    
    public String toString () {
    	StringBuffer sb = new StringBuffer();
    	// Builds a line such as 3: list -> L:4 R:5, followed by the left subtree and then the
    	// right subtree.
    	sb.append(mynode + ": " + attList + " -> "
    		+ ((leftChild != null) ? "L:" + leftChild.mynode : "")
    		+ ((rightChild != null) ? " R:" + rightChild.mynode : "")
    	);
    	sb.append("\n");
    	if (leftChild != null) {
    		sb.append(leftChild.toString());
    	}
    	if (rightChild != null) {
    		sb.append(rightChild.toString());
    	}
    	return sb.toString();
    }

}
