/*
 * Collects nodes under a tree node with TreeNode.collect and keeps, in a NodeSet, the ids that
 * pass the predicate, along with the root's ref.
 */
package unnamed;

import java.util.List;

public final class NodeFilter {
    public final NodeRef root;
    public final NodeSet filteredNodes;

    public NodeFilter(TreeNode node, NodePredicate predicate) {
        this.root = node.ref;
        List list = TreeNode.collect(4, node);
        // The set is sized to the full list, which is the largest number of ids that can pass; the
        // loop then tests the nodes in list order.
        this.filteredNodes = new NodeSet(list.size());
        int count = list.size();

        for (int index = 0; index < count; ++index) {
            TreeNode child = (TreeNode) list.get(index);
            if (predicate.test(child.id)) {
                this.filteredNodes.add(child.id);
            }
        }
    }

}
