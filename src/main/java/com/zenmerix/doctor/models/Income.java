/*
 * Describes a doctor's income page as an AccountInfoBean and a BankInfoBean. The account part
 * carries a balance string, a help URL, a TotalBean of overall grant, income and withdrawal
 * amounts, each paired with a label, and a list of DetailBean periods. Each period repeats that
 * amount-plus-label pattern for an overall figure, a medical-service figure and a
 * consulting-manager figure, and may carry a GradientUpgradeBean that sets current level,
 * preferential and tax rate against the next ones. Amounts are strings throughout, so nothing here
 * parses or sums them, and only a few fields have setters.
 */
package com.zenmerix.doctor.models;

import java.util.ArrayList;
import java.util.List;

public class Income {

    private AccountInfoBean accountInfo;
    private BankInfoBean bankInfo;

    public AccountInfoBean getAccountInfo() {
        return accountInfo;
    }

    public void setAccountInfo(AccountInfoBean accountInfo) {
        this.accountInfo = accountInfo;
    }

    public BankInfoBean getBankInfo() {
        return bankInfo;
    }

    public void setBankInfo(BankInfoBean bankInfo) {
        this.bankInfo = bankInfo;
    }

    public static class AccountInfoBean {

        /**
         * The balance is text, so any formatting in the stored value passes through unchanged.
         */
        private String balance;
        private String inHeadOfOtherDoctor;
        private TotalBean total;
        private String helpUrl;
        /**
         * Per-period breakdown; it may be null or empty, and its entries keep the order in which
         * they were stored.
         */
        private List<DetailBean> detail;

        public String getBalance() {
            return balance;
        }

        public String getInHeadOfOtherDoctor() {
            return inHeadOfOtherDoctor;
        }

        public TotalBean getTotal() {
            return total;
        }

        public String getHelpUrl() {
            return helpUrl;
        }

        public List<DetailBean> getDetail() {
            return detail;
        }

        /**
         * Each amount has a sibling label field, for example totalIncome with totalIncomeLabel, so
         * the value and its display text travel together rather than being combined here.
         */
        public static class TotalBean {

            private String title;
            private String totalGrant;
            private String totalGrantLabel;
            private String totalIncome;
            private String totalIncomeLabel;
            private String totalWithDraw;
            private String totalWithDrawLabel;

            public String getTitle() {
                return title;
            }

            public String getTotalGrant() {
                return totalGrant;
            }

            public String getTotalGrantLabel() {
                return totalGrantLabel;
            }

            public String getTotalIncome() {
                return totalIncome;
            }

            public String getTotalIncomeLabel() {
                return totalIncomeLabel;
            }

            public String getTotalWithDraw() {
                return totalWithDraw;
            }

            public String getTotalWithDrawLabel() {
                return totalWithDrawLabel;
            }

        }

        /**
         * One period of the breakdown, with value and label pairs in three groups: plain grant,
         * income and withdraw; the medicalService-prefixed set; and the consultingManager-prefixed
         * set. The last two groups each also have a group label of their own.
         */
        public static class DetailBean {

            private String grant;
            private String grantLabel;
            private String income;
            private String incomeLabel;
            private String withdraw;
            private String withdrawLabel;
            private String label;
            private String monthAccountType;
            /**
             * Held as an int here, unlike the string time_group in IncomeDetail.ContentBean, so
             * matching the two needs a conversion.
             */
            private int timeGroup;
            private GradientUpgradeBean gradientUpgrade;
            private String medicalServiceIncome;
            private String medicalServiceIncomeLabel;
            private String medicalServiceGrant;
            private String medicalServiceGrantLabel;
            private String medicalServiceWithdraw;
            private String medicalServiceWithdrawLabel;
            private String medicalServiceLabel;
            /**
             * Declared as ArrayList rather than List, so the getter exposes the concrete type and
             * a caller can change the stored list directly.
             */
            private ArrayList<String> detailTabNameList;
            private String consultingManagerGrant;
            private String consultingManagerGrantLabel;
            private String consultingManagerIncome;
            private String consultingManagerIncomeLabel;
            private String consultingManagerWithdraw;
            private String consultingManagerWithdrawLabel;
            private String consultingManagerLabel;
            private String consultingGradientLabel;

            public String getGrant() {
                return grant;
            }

            public String getGrantLabel() {
                return grantLabel;
            }

            public String getIncome() {
                return income;
            }

            public String getIncomeLabel() {
                return incomeLabel;
            }

            public String getWithdraw() {
                return withdraw;
            }

            public String getWithdrawLabel() {
                return withdrawLabel;
            }

            public String getLabel() {
                return label;
            }

            /**
             * label and gradientUpgrade are the only DetailBean fields with setters, so they are
             * the only ones code can change after the object is filled.
             */
            public void setLabel(String label) {
                this.label = label;
            }

            public String getMonthAccountType() {
                return monthAccountType;
            }

            public int getTimeGroup() {
                return timeGroup;
            }

            public GradientUpgradeBean getGradientUpgrade() {
                return gradientUpgrade;
            }

            public void setGradientUpgrade(GradientUpgradeBean gradientUpgrade) {
                this.gradientUpgrade = gradientUpgrade;
            }

            public String getMedicalServiceIncome() {
                return medicalServiceIncome;
            }

            public String getMedicalServiceIncomeLabel() {
                return medicalServiceIncomeLabel;
            }

            public String getMedicalServiceGrant() {
                return medicalServiceGrant;
            }

            public String getMedicalServiceGrantLabel() {
                return medicalServiceGrantLabel;
            }

            public String getMedicalServiceWithdraw() {
                return medicalServiceWithdraw;
            }

            public String getMedicalServiceWithdrawLabel() {
                return medicalServiceWithdrawLabel;
            }

            public String getMedicalServiceLabel() {
                return medicalServiceLabel;
            }

            public String getConsultingManagerGrant() {
                return consultingManagerGrant;
            }

            public String getConsultingManagerGrantLabel() {
                return consultingManagerGrantLabel;
            }

            public String getConsultingManagerIncome() {
                return consultingManagerIncome;
            }

            public String getConsultingManagerIncomeLabel() {
                return consultingManagerIncomeLabel;
            }

            public String getConsultingManagerWithdraw() {
                return consultingManagerWithdraw;
            }

            public String getConsultingManagerWithdrawLabel() {
                return consultingManagerWithdrawLabel;
            }

            public String getConsultingManagerLabel() {
                return consultingManagerLabel;
            }

            public String getConsultingGradientLabel() {
                return consultingGradientLabel;
            }

            public ArrayList<String> getDetailTabNameList() {
                return detailTabNameList;
            }

            /* 梯度晋升 */
            public static class GradientUpgradeBean {

                /**
                 * Current and next values sit in parallel fields, currentLevel with nextLevel and
                 * so on, all strings, so any comparison between them needs parsing by the caller.
                 */
                private String currentLevel;
                private String currentPreferential;
                private String currentTaxRate;
                private String nextLevel;
                private String nextPreferential;
                private String nextTaxRate;
                private String tip;

                public String getCurrentLevel() {
                    return currentLevel;
                }

                public String getCurrentPreferential() {
                    return currentPreferential;
                }

                public String getCurrentTaxRate() {
                    return currentTaxRate;
                }

                public String getNextLevel() {
                    return nextLevel;
                }

                public String getNextPreferential() {
                    return nextPreferential;
                }

                public String getNextTaxRate() {
                    return nextTaxRate;
                }

                public String getTip() {
                    return tip;
                }
            }
        }
    }

    /**
     * Bank section: account number text, a prompt string and a hasBankInfo flag; the flag and
     * accountNum are set separately, so setting hasBankInfo to false does not clear accountNum.
     */
    public static class BankInfoBean {

        private String accountNum;
        private String bankPrompt;
        private boolean hasBankInfo;

        public String getAccountNum() {
            return accountNum;
        }

        public void setAccountNum(String accountNum) {
            this.accountNum = accountNum;
        }

        public String getBankPrompt() {
            return bankPrompt;
        }

        public boolean isHasBankInfo() {
            return hasBankInfo;
        }

        public void setHasBankInfo(boolean hasBankInfo) {
            this.hasBankInfo = hasBankInfo;
        }
    }

}
