package com.ju.alliance.mvp.mvpimpl;

import com.ju.alliance.model.MachineModel;
import com.ju.alliance.model.MchineinfoDetail;
import com.ju.alliance.model.ResultMachineInfo;

import java.util.List;

/**
 * The paged forms of machineinfo and machineinfoDetail both take machine number, page size and
 * page, in that order, all as Strings.
 */
public interface IMachineinfoController {
    void machineinfo(String machineno, String pagesize, String currentpage);
    interface doMachineinfoCallBack {
        void onMachineinfoSuccess(ResultMachineInfo resultMachineInfo);
        void onMachineinfoFail(String message);
    }

    /**
     * This overload takes only a status and has no paging values.
     */
    void machineinfo(String status);
    void machineinfos(String status);
    interface doMachineinfosCallBack {
        void onMachineinfosSuccess(List<MachineModel> machineModels);
        void onMachineinfosFail(String message);
    }

    void machineinfoDetail(String machineno,String pagesize,String currentPage);
    void machineinfoDetail();
    interface doMachineinfoDetailCallBack {
        void onMachineinfoDetailuccess(List<MchineinfoDetail> detailList);
        void onMachineinfoDetailFail(String message);
    }
}
