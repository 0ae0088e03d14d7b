/*
 * Groups the steps of one block with its liberty count and an id taken from its latest move.
 */
package com.example.goapplication.go;

import java.util.ArrayList;
import java.util.List;

public class StepBlock {

    private List<Step> Steps; //一个棋子颜色 的全部 的步 ，也就是死块
    private int EmptyCount; //气数
    private int Id;

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public List<Step> getSteps() {
        return Steps;
    }

    public void setSteps(List<Step> steps) {
        Steps = steps;
    }

    public int getEmptyCount() {
        return EmptyCount;
    }

    public void setEmptyCount(int emptyCount) {
        EmptyCount = emptyCount;
    }

    public StepBlock() {
        Steps = new ArrayList<Step>();

        EmptyCount = -1;
        Id = -1; //默认取步中步数最大的为Id
    }

    /**
     * Finds the largest StepCount, then writes it to every step's BlockId and to Id; steps 3, 7
     * and 5 all get 7. An empty list leaves max at -1, so Id becomes -1.
     */
    public void UpdateBlockId(){
        int max=-1;
        for (Step step1:Steps){
            if (max<step1.getStepCount()){
                max=step1.getStepCount();
            }
        }
        for (Step step2:Steps){
            step2.setBlockId(max);
        }
        this.setId(max);
    }
}
