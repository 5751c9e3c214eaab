/*
 * Leads the mob to the nearest point of a Path from the world path finder that it has not recently
 * reached, and remembers the points it reaches. canStart finds the nearest unvisited PathNode and
 * asks navigation for a route with water avoidance briefly off, falling back to a random position
 * near the node. start follows that route, and shouldContinue ends it within width + 4 of the
 * node. stop records the node when navigation went idle or the mob got within 4 blocks.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SeekFavoredSpotGoal extends AiTask
{
    private AbstractMediaNode mob;
    private float speed;
    private PathEntity foundTarget;
    private PathNode candidate;
    private boolean restrictToDay;
    /**
     * Reached PathNodes, oldest first; they are matched by coordinates rather than by identity.
     */
    private List visited = new ArrayList();

    public SeekFavoredSpotGoal(AbstractMediaNode mob, float speed, boolean restrictToDay)
    {
        this.mob = mob;
        this.speed = speed;
        this.restrictToDay = restrictToDay;
        this.setFlags(1);
    }

    @Override
    public boolean canStart()
    {
        // Trims before any other check, so the memory also shrinks on calls that return false.
        this.trimVisited();

        // With restrictToDay set, the goal starts only when it is not daytime; without it, it can
        // start at any time.
        if (this.restrictToDay && this.mob.world.isDaytime())
        {
            return false;
        }
        else
        {
            // The path finder gets the mob's floored position and 0; a null Path means no start.
            Path path = this.mob.world.pathFinder.findPath(MathHelper.floor(this.mob.posX), MathHelper.floor(this.mob.posY), MathHelper.floor(this.mob.posZ), 0);

            if (path == null)
            {
                return false;
            }
            else
            {
                this.candidate = this.findBestPath(path);

                if (this.candidate == null)
                {
                    return false;
                }
                else
                {
                    // Water avoidance is off only for the route search and is restored
                    // immediately, so the change does not outlast the search.
                    boolean avoidsWater = this.mob.getPathNavigation().getAvoidsWater();
                    this.mob.getPathNavigation().setAvoidsWater(false);
                    this.foundTarget = this.mob.getPathNavigation().findPath(this.candidate.x, this.candidate.y, this.candidate.z);
                    this.mob.getPathNavigation().setAvoidsWater(avoidsWater);

                    if (this.foundTarget != null)
                    {
                        return true;
                    }
                    else
                    {
                        // Fallback: a random position found around the node, searched with water
                        // avoidance off in the same way.
                        HitResult position = RandomPosition.findPosition(this.mob, 10, 7, this.mob.world.getVecPool().getVec((double) this.candidate.x, (double) this.candidate.y, (double) this.candidate.z));

                        if (position == null)
                        {
                            return false;
                        }
                        else
                        {
                            this.mob.getPathNavigation().setAvoidsWater(false);
                            this.foundTarget = this.mob.getPathNavigation().findPath(position.x, position.y, position.z);
                            this.mob.getPathNavigation().setAvoidsWater(avoidsWater);
                            return this.foundTarget != null;
                        }
                    }
                }
            }
        }
    }

    @Override
    public boolean shouldContinue()
    {
        if (this.mob.getPathNavigation().isIdle())
        {
            return false;
        }
        else
        {
            // Continues while farther than width + 4; for a width of 0.6 that is 4.6 blocks, or
            // 21.16 squared.
            float reach = this.mob.width + 4.0F;
            return this.mob.distanceSq((double)this.candidate.x, (double)this.candidate.y, (double)this.candidate.z) > (double)(reach * reach);
        }
    }

    @Override
    public void start()
    {
        this.mob.getPathNavigation().moveTo(this.foundTarget, this.speed);
    }

    @Override
    public void stop()
    {
        // Idle navigation also counts as reached, so a node whose route ended early is remembered
        // and skipped next time; 16.0 is 4 blocks squared.
        if (this.mob.getPathNavigation().isIdle() || this.mob.distanceSq((double)this.candidate.x, (double)this.candidate.y, (double)this.candidate.z) < 16.0D)
        {
            this.visited.add(this.candidate);
        }
    }

    /**
     * Scans the path's points and keeps the one with the smallest distanceTo the floored position.
     * Strict < keeps the earlier node on ties, and the result is null when the path is empty or
     * all its points are visited.
     */
    private PathNode findBestPath(Path path)
    {
        PathNode best = null;
        int bestDistance = Integer.MAX_VALUE;
        Iterator iterator = path.getPathPoints().iterator();

        while (iterator.hasNext())
        {
            PathNode node = (PathNode)iterator.next();
            int distance = node.distanceTo(MathHelper.floor(this.mob.posX), MathHelper.floor(this.mob.posY), MathHelper.floor(this.mob.posZ));

            if (distance < bestDistance && !this.isVisited(node))
            {
                best = node;
                bestDistance = distance;
            }
        }

        return best;
    }

    /**
     * Walks visited until it meets a node with equal x, y and z; an empty list returns false at
     * once.
     */
    private boolean isVisited(PathNode node)
    {
        Iterator iterator = this.visited.iterator();
        PathNode visitedNode;

        do
        {
            if (!iterator.hasNext())
            {
                return false;
            }

            visitedNode = (PathNode)iterator.next();
        }
        while (node.x != visitedNode.x || node.y != visitedNode.y || node.z != visitedNode.z);

        return true;
    }

    /**
     * Drops only the oldest entry per call, so a list of 16 falls to 15 and one stop brings it
     * back to 16.
     */
    private void trimVisited()
    {
        if (this.visited.size() > 15)
        {
            this.visited.remove(0);
        }
    }
}
