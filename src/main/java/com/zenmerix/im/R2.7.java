package com.zenmerix.im;
import androidx.annotation.DimenRes;

/**
 * Holds dimension resource ids as plain int constants under the name R2.dimen. Each field is
 * static final and initialized with a literal, so it is a compile-time constant. It can therefore
 * appear as an annotation argument or a switch case label, which a non-final field cannot. Java
 * also copies such constants into every class that reads them. After a value here changes, those
 * classes must be recompiled, or they keep the old number.
 */
public final class R2 {
  /**
   * The nested class name is part of every reference, as in R2.dimen.x314. Renaming or moving it
   * breaks all callers at compile time rather than at run time.
   */
  public static final class dimen {
    /**
     * Fields are listed in string order of their names, not numeric order. Each value is exactly
     * one more than the value above it, so name order and value order agree throughout this class.
     * Example of the span: x314 is 0x0705 (1797) and x691 is 0x08a7 (2215). That is 2215 - 1797 +
     * 1 = 419 consecutive values, one per field and none skipped.
     */
    @DimenRes public static final int x314 = 0x0705;
    @DimenRes public static final int x315 = 0x0706;
    @DimenRes public static final int x316 = 0x0707;
    @DimenRes public static final int x317 = 0x0708;
    @DimenRes public static final int x318 = 0x0709;
    @DimenRes public static final int x319 = 0x070a;
    /**
     * x32 sits between x319 and x320 because names compare character by character. "x32" is a
     * prefix of "x320", and a prefix sorts before any longer name that starts with it. Its value
     * 0x070b follows 0x070a and precedes 0x070c, keeping the one-step sequence intact.
     */
    @DimenRes public static final int x32 = 0x070b;
    @DimenRes public static final int x320 = 0x070c;
    @DimenRes public static final int x321 = 0x070d;
    @DimenRes public static final int x322 = 0x070e;
    @DimenRes public static final int x323 = 0x070f;
    @DimenRes public static final int x324 = 0x0710;
    @DimenRes public static final int x325 = 0x0711;
    @DimenRes public static final int x326 = 0x0712;
    @DimenRes public static final int x327 = 0x0713;
    @DimenRes public static final int x328 = 0x0714;
    @DimenRes public static final int x329 = 0x0715;
    /**
     * x33 follows x329 for the same prefix reason. Every two-digit name appears just before the
     * three-digit names that extend it: x34 before x340, x35 before x350, and so on through x69.
     */
    @DimenRes public static final int x33 = 0x0716;
    @DimenRes public static final int x330 = 0x0717;
    @DimenRes public static final int x331 = 0x0718;
    @DimenRes public static final int x332 = 0x0719;
    @DimenRes public static final int x333 = 0x071a;
    @DimenRes public static final int x334 = 0x071b;
    @DimenRes public static final int x335 = 0x071c;
    @DimenRes public static final int x336 = 0x071d;
    @DimenRes public static final int x337 = 0x071e;
    @DimenRes public static final int x338 = 0x071f;
    @DimenRes public static final int x339 = 0x0720;
    @DimenRes public static final int x34 = 0x0721;
    @DimenRes public static final int x340 = 0x0722;
    @DimenRes public static final int x341 = 0x0723;
    @DimenRes public static final int x342 = 0x0724;
    @DimenRes public static final int x343 = 0x0725;
    @DimenRes public static final int x344 = 0x0726;
    @DimenRes public static final int x345 = 0x0727;
    @DimenRes public static final int x346 = 0x0728;
    @DimenRes public static final int x347 = 0x0729;
    @DimenRes public static final int x348 = 0x072a;
    @DimenRes public static final int x349 = 0x072b;
    @DimenRes public static final int x35 = 0x072c;
    @DimenRes public static final int x350 = 0x072d;
    @DimenRes public static final int x351 = 0x072e;
    @DimenRes public static final int x352 = 0x072f;
    @DimenRes public static final int x353 = 0x0730;
    @DimenRes public static final int x354 = 0x0731;
    @DimenRes public static final int x355 = 0x0732;
    @DimenRes public static final int x356 = 0x0733;
    @DimenRes public static final int x357 = 0x0734;
    @DimenRes public static final int x358 = 0x0735;
    @DimenRes public static final int x359 = 0x0736;
    @DimenRes public static final int x36 = 0x0737;
    @DimenRes public static final int x360 = 0x0738;
    @DimenRes public static final int x361 = 0x0739;
    @DimenRes public static final int x362 = 0x073a;
    @DimenRes public static final int x363 = 0x073b;
    @DimenRes public static final int x364 = 0x073c;
    @DimenRes public static final int x365 = 0x073d;
    @DimenRes public static final int x366 = 0x073e;
    @DimenRes public static final int x367 = 0x073f;
    @DimenRes public static final int x368 = 0x0740;
    @DimenRes public static final int x369 = 0x0741;
    @DimenRes public static final int x37 = 0x0742;
    @DimenRes public static final int x370 = 0x0743;
    @DimenRes public static final int x371 = 0x0744;
    @DimenRes public static final int x372 = 0x0745;
    @DimenRes public static final int x373 = 0x0746;
    @DimenRes public static final int x374 = 0x0747;
    @DimenRes public static final int x375 = 0x0748;
    @DimenRes public static final int x376 = 0x0749;
    @DimenRes public static final int x377 = 0x074a;
    @DimenRes public static final int x378 = 0x074b;
    @DimenRes public static final int x379 = 0x074c;
    @DimenRes public static final int x38 = 0x074d;
    @DimenRes public static final int x380 = 0x074e;
    @DimenRes public static final int x381 = 0x074f;
    @DimenRes public static final int x382 = 0x0750;
    @DimenRes public static final int x383 = 0x0751;
    @DimenRes public static final int x384 = 0x0752;
    @DimenRes public static final int x385 = 0x0753;
    @DimenRes public static final int x386 = 0x0754;
    @DimenRes public static final int x387 = 0x0755;
    @DimenRes public static final int x388 = 0x0756;
    @DimenRes public static final int x389 = 0x0757;
    @DimenRes public static final int x39 = 0x0758;
    @DimenRes public static final int x390 = 0x0759;
    @DimenRes public static final int x391 = 0x075a;
    @DimenRes public static final int x392 = 0x075b;
    @DimenRes public static final int x393 = 0x075c;
    @DimenRes public static final int x394 = 0x075d;
    @DimenRes public static final int x395 = 0x075e;
    @DimenRes public static final int x396 = 0x075f;
    @DimenRes public static final int x397 = 0x0760;
    @DimenRes public static final int x398 = 0x0761;
    @DimenRes public static final int x399 = 0x0762;
    /**
     * x4 comes after x399 and before x40. "x4" is shorter than "x40" and shares its first two
     * characters, so it sorts directly in front of it. Its value 0x0763 is one above x399
     * (0x0762).
     */
    @DimenRes public static final int x4 = 0x0763;
    /**
     * x40 is 0x0764, one above x4. The block of x400 to x409 then starts at 0x0765, so single-,
     * two- and three-digit names share one sequence.
     */
    @DimenRes public static final int x40 = 0x0764;
    @DimenRes public static final int x400 = 0x0765;
    @DimenRes public static final int x401 = 0x0766;
    @DimenRes public static final int x402 = 0x0767;
    @DimenRes public static final int x403 = 0x0768;
    @DimenRes public static final int x404 = 0x0769;
    @DimenRes public static final int x405 = 0x076a;
    @DimenRes public static final int x406 = 0x076b;
    @DimenRes public static final int x407 = 0x076c;
    @DimenRes public static final int x408 = 0x076d;
    @DimenRes public static final int x409 = 0x076e;
    @DimenRes public static final int x41 = 0x076f;
    @DimenRes public static final int x410 = 0x0770;
    @DimenRes public static final int x411 = 0x0771;
    @DimenRes public static final int x412 = 0x0772;
    @DimenRes public static final int x413 = 0x0773;
    @DimenRes public static final int x414 = 0x0774;
    @DimenRes public static final int x415 = 0x0775;
    @DimenRes public static final int x416 = 0x0776;
    @DimenRes public static final int x417 = 0x0777;
    @DimenRes public static final int x418 = 0x0778;
    @DimenRes public static final int x419 = 0x0779;
    @DimenRes public static final int x42 = 0x077a;
    @DimenRes public static final int x420 = 0x077b;
    @DimenRes public static final int x421 = 0x077c;
    @DimenRes public static final int x422 = 0x077d;
    @DimenRes public static final int x423 = 0x077e;
    @DimenRes public static final int x424 = 0x077f;
    @DimenRes public static final int x425 = 0x0780;
    @DimenRes public static final int x426 = 0x0781;
    @DimenRes public static final int x427 = 0x0782;
    @DimenRes public static final int x428 = 0x0783;
    @DimenRes public static final int x429 = 0x0784;
    @DimenRes public static final int x43 = 0x0785;
    @DimenRes public static final int x430 = 0x0786;
    @DimenRes public static final int x431 = 0x0787;
    @DimenRes public static final int x432 = 0x0788;
    @DimenRes public static final int x433 = 0x0789;
    @DimenRes public static final int x434 = 0x078a;
    @DimenRes public static final int x435 = 0x078b;
    @DimenRes public static final int x436 = 0x078c;
    @DimenRes public static final int x437 = 0x078d;
    @DimenRes public static final int x438 = 0x078e;
    @DimenRes public static final int x439 = 0x078f;
    @DimenRes public static final int x44 = 0x0790;
    @DimenRes public static final int x440 = 0x0791;
    @DimenRes public static final int x441 = 0x0792;
    @DimenRes public static final int x442 = 0x0793;
    @DimenRes public static final int x443 = 0x0794;
    @DimenRes public static final int x444 = 0x0795;
    @DimenRes public static final int x445 = 0x0796;
    @DimenRes public static final int x446 = 0x0797;
    @DimenRes public static final int x447 = 0x0798;
    @DimenRes public static final int x448 = 0x0799;
    @DimenRes public static final int x449 = 0x079a;
    @DimenRes public static final int x45 = 0x079b;
    @DimenRes public static final int x450 = 0x079c;
    @DimenRes public static final int x451 = 0x079d;
    @DimenRes public static final int x452 = 0x079e;
    @DimenRes public static final int x453 = 0x079f;
    @DimenRes public static final int x454 = 0x07a0;
    @DimenRes public static final int x455 = 0x07a1;
    @DimenRes public static final int x456 = 0x07a2;
    @DimenRes public static final int x457 = 0x07a3;
    @DimenRes public static final int x458 = 0x07a4;
    @DimenRes public static final int x459 = 0x07a5;
    @DimenRes public static final int x46 = 0x07a6;
    @DimenRes public static final int x460 = 0x07a7;
    @DimenRes public static final int x461 = 0x07a8;
    @DimenRes public static final int x462 = 0x07a9;
    @DimenRes public static final int x463 = 0x07aa;
    @DimenRes public static final int x464 = 0x07ab;
    @DimenRes public static final int x465 = 0x07ac;
    @DimenRes public static final int x466 = 0x07ad;
    @DimenRes public static final int x467 = 0x07ae;
    @DimenRes public static final int x468 = 0x07af;
    @DimenRes public static final int x469 = 0x07b0;
    @DimenRes public static final int x47 = 0x07b1;
    @DimenRes public static final int x470 = 0x07b2;
    @DimenRes public static final int x471 = 0x07b3;
    @DimenRes public static final int x472 = 0x07b4;
    @DimenRes public static final int x473 = 0x07b5;
    @DimenRes public static final int x474 = 0x07b6;
    @DimenRes public static final int x475 = 0x07b7;
    @DimenRes public static final int x476 = 0x07b8;
    @DimenRes public static final int x477 = 0x07b9;
    @DimenRes public static final int x478 = 0x07ba;
    @DimenRes public static final int x479 = 0x07bb;
    @DimenRes public static final int x48 = 0x07bc;
    @DimenRes public static final int x480 = 0x07bd;
    @DimenRes public static final int x481 = 0x07be;
    @DimenRes public static final int x482 = 0x07bf;
    @DimenRes public static final int x483 = 0x07c0;
    @DimenRes public static final int x484 = 0x07c1;
    @DimenRes public static final int x485 = 0x07c2;
    @DimenRes public static final int x486 = 0x07c3;
    @DimenRes public static final int x487 = 0x07c4;
    @DimenRes public static final int x488 = 0x07c5;
    @DimenRes public static final int x489 = 0x07c6;
    @DimenRes public static final int x49 = 0x07c7;
    @DimenRes public static final int x490 = 0x07c8;
    @DimenRes public static final int x491 = 0x07c9;
    @DimenRes public static final int x492 = 0x07ca;
    @DimenRes public static final int x493 = 0x07cb;
    @DimenRes public static final int x494 = 0x07cc;
    @DimenRes public static final int x495 = 0x07cd;
    @DimenRes public static final int x496 = 0x07ce;
    @DimenRes public static final int x497 = 0x07cf;
    @DimenRes public static final int x498 = 0x07d0;
    @DimenRes public static final int x499 = 0x07d1;
    /**
     * x5 follows x499 in the same way x4 follows x399. Its value 0x07d2 is one above x499 (0x07d1)
     * and one below x50 (0x07d3).
     */
    @DimenRes public static final int x5 = 0x07d2;
    @DimenRes public static final int x50 = 0x07d3;
    @DimenRes public static final int x500 = 0x07d4;
    @DimenRes public static final int x501 = 0x07d5;
    @DimenRes public static final int x502 = 0x07d6;
    @DimenRes public static final int x503 = 0x07d7;
    @DimenRes public static final int x504 = 0x07d8;
    @DimenRes public static final int x505 = 0x07d9;
    @DimenRes public static final int x506 = 0x07da;
    @DimenRes public static final int x507 = 0x07db;
    @DimenRes public static final int x508 = 0x07dc;
    @DimenRes public static final int x509 = 0x07dd;
    @DimenRes public static final int x51 = 0x07de;
    @DimenRes public static final int x510 = 0x07df;
    @DimenRes public static final int x511 = 0x07e0;
    @DimenRes public static final int x512 = 0x07e1;
    @DimenRes public static final int x513 = 0x07e2;
    @DimenRes public static final int x514 = 0x07e3;
    @DimenRes public static final int x515 = 0x07e4;
    @DimenRes public static final int x516 = 0x07e5;
    @DimenRes public static final int x517 = 0x07e6;
    @DimenRes public static final int x518 = 0x07e7;
    @DimenRes public static final int x519 = 0x07e8;
    @DimenRes public static final int x52 = 0x07e9;
    @DimenRes public static final int x520 = 0x07ea;
    @DimenRes public static final int x521 = 0x07eb;
    @DimenRes public static final int x522 = 0x07ec;
    @DimenRes public static final int x523 = 0x07ed;
    @DimenRes public static final int x524 = 0x07ee;
    @DimenRes public static final int x525 = 0x07ef;
    @DimenRes public static final int x526 = 0x07f0;
    @DimenRes public static final int x527 = 0x07f1;
    @DimenRes public static final int x528 = 0x07f2;
    @DimenRes public static final int x529 = 0x07f3;
    @DimenRes public static final int x53 = 0x07f4;
    @DimenRes public static final int x530 = 0x07f5;
    @DimenRes public static final int x531 = 0x07f6;
    @DimenRes public static final int x532 = 0x07f7;
    @DimenRes public static final int x533 = 0x07f8;
    @DimenRes public static final int x534 = 0x07f9;
    @DimenRes public static final int x535 = 0x07fa;
    @DimenRes public static final int x536 = 0x07fb;
    @DimenRes public static final int x537 = 0x07fc;
    @DimenRes public static final int x538 = 0x07fd;
    @DimenRes public static final int x539 = 0x07fe;
    /**
     * x54 is 0x07ff and the next field, x540, is 0x0800. Carrying into the higher hex digit does
     * not break the one-step rule, and the ids here do not restart at that boundary.
     */
    @DimenRes public static final int x54 = 0x07ff;
    @DimenRes public static final int x540 = 0x0800;
    @DimenRes public static final int x541 = 0x0801;
    @DimenRes public static final int x542 = 0x0802;
    @DimenRes public static final int x543 = 0x0803;
    @DimenRes public static final int x544 = 0x0804;
    @DimenRes public static final int x545 = 0x0805;
    @DimenRes public static final int x546 = 0x0806;
    @DimenRes public static final int x547 = 0x0807;
    @DimenRes public static final int x548 = 0x0808;
    @DimenRes public static final int x549 = 0x0809;
    @DimenRes public static final int x55 = 0x080a;
    @DimenRes public static final int x550 = 0x080b;
    @DimenRes public static final int x551 = 0x080c;
    @DimenRes public static final int x552 = 0x080d;
    @DimenRes public static final int x553 = 0x080e;
    @DimenRes public static final int x554 = 0x080f;
    @DimenRes public static final int x555 = 0x0810;
    @DimenRes public static final int x556 = 0x0811;
    @DimenRes public static final int x557 = 0x0812;
    @DimenRes public static final int x558 = 0x0813;
    @DimenRes public static final int x559 = 0x0814;
    @DimenRes public static final int x56 = 0x0815;
    @DimenRes public static final int x560 = 0x0816;
    @DimenRes public static final int x561 = 0x0817;
    @DimenRes public static final int x562 = 0x0818;
    @DimenRes public static final int x563 = 0x0819;
    @DimenRes public static final int x564 = 0x081a;
    @DimenRes public static final int x565 = 0x081b;
    @DimenRes public static final int x566 = 0x081c;
    @DimenRes public static final int x567 = 0x081d;
    @DimenRes public static final int x568 = 0x081e;
    @DimenRes public static final int x569 = 0x081f;
    @DimenRes public static final int x57 = 0x0820;
    @DimenRes public static final int x570 = 0x0821;
    @DimenRes public static final int x571 = 0x0822;
    @DimenRes public static final int x572 = 0x0823;
    @DimenRes public static final int x573 = 0x0824;
    @DimenRes public static final int x574 = 0x0825;
    @DimenRes public static final int x575 = 0x0826;
    @DimenRes public static final int x576 = 0x0827;
    @DimenRes public static final int x577 = 0x0828;
    @DimenRes public static final int x578 = 0x0829;
    @DimenRes public static final int x579 = 0x082a;
    @DimenRes public static final int x58 = 0x082b;
    @DimenRes public static final int x580 = 0x082c;
    @DimenRes public static final int x581 = 0x082d;
    @DimenRes public static final int x582 = 0x082e;
    @DimenRes public static final int x583 = 0x082f;
    @DimenRes public static final int x584 = 0x0830;
    @DimenRes public static final int x585 = 0x0831;
    @DimenRes public static final int x586 = 0x0832;
    @DimenRes public static final int x587 = 0x0833;
    @DimenRes public static final int x588 = 0x0834;
    @DimenRes public static final int x589 = 0x0835;
    @DimenRes public static final int x59 = 0x0836;
    @DimenRes public static final int x590 = 0x0837;
    @DimenRes public static final int x591 = 0x0838;
    @DimenRes public static final int x592 = 0x0839;
    @DimenRes public static final int x593 = 0x083a;
    @DimenRes public static final int x594 = 0x083b;
    @DimenRes public static final int x595 = 0x083c;
    @DimenRes public static final int x596 = 0x083d;
    @DimenRes public static final int x597 = 0x083e;
    @DimenRes public static final int x598 = 0x083f;
    @DimenRes public static final int x599 = 0x0840;
    /**
     * x6 follows x599 and precedes x60 by the same prefix ordering. Its value 0x0841 is one above
     * x599 (0x0840).
     */
    @DimenRes public static final int x6 = 0x0841;
    @DimenRes public static final int x60 = 0x0842;
    @DimenRes public static final int x600 = 0x0843;
    @DimenRes public static final int x601 = 0x0844;
    @DimenRes public static final int x602 = 0x0845;
    @DimenRes public static final int x603 = 0x0846;
    @DimenRes public static final int x604 = 0x0847;
    @DimenRes public static final int x605 = 0x0848;
    @DimenRes public static final int x606 = 0x0849;
    @DimenRes public static final int x607 = 0x084a;
    @DimenRes public static final int x608 = 0x084b;
    @DimenRes public static final int x609 = 0x084c;
    @DimenRes public static final int x61 = 0x084d;
    @DimenRes public static final int x610 = 0x084e;
    @DimenRes public static final int x611 = 0x084f;
    @DimenRes public static final int x612 = 0x0850;
    @DimenRes public static final int x613 = 0x0851;
    @DimenRes public static final int x614 = 0x0852;
    @DimenRes public static final int x615 = 0x0853;
    @DimenRes public static final int x616 = 0x0854;
    @DimenRes public static final int x617 = 0x0855;
    @DimenRes public static final int x618 = 0x0856;
    @DimenRes public static final int x619 = 0x0857;
    @DimenRes public static final int x62 = 0x0858;
    @DimenRes public static final int x620 = 0x0859;
    @DimenRes public static final int x621 = 0x085a;
    @DimenRes public static final int x622 = 0x085b;
    @DimenRes public static final int x623 = 0x085c;
    @DimenRes public static final int x624 = 0x085d;
    @DimenRes public static final int x625 = 0x085e;
    @DimenRes public static final int x626 = 0x085f;
    @DimenRes public static final int x627 = 0x0860;
    @DimenRes public static final int x628 = 0x0861;
    @DimenRes public static final int x629 = 0x0862;
    @DimenRes public static final int x63 = 0x0863;
    @DimenRes public static final int x630 = 0x0864;
    @DimenRes public static final int x631 = 0x0865;
    @DimenRes public static final int x632 = 0x0866;
    @DimenRes public static final int x633 = 0x0867;
    @DimenRes public static final int x634 = 0x0868;
    @DimenRes public static final int x635 = 0x0869;
    @DimenRes public static final int x636 = 0x086a;
    @DimenRes public static final int x637 = 0x086b;
    @DimenRes public static final int x638 = 0x086c;
    @DimenRes public static final int x639 = 0x086d;
    @DimenRes public static final int x64 = 0x086e;
    @DimenRes public static final int x640 = 0x086f;
    @DimenRes public static final int x641 = 0x0870;
    @DimenRes public static final int x642 = 0x0871;
    @DimenRes public static final int x643 = 0x0872;
    @DimenRes public static final int x644 = 0x0873;
    @DimenRes public static final int x645 = 0x0874;
    @DimenRes public static final int x646 = 0x0875;
    @DimenRes public static final int x647 = 0x0876;
    @DimenRes public static final int x648 = 0x0877;
    @DimenRes public static final int x649 = 0x0878;
    /**
     * Every value in this class is distinct. Two fields holding the same number would be
     * indistinguishable when used as ids. If both were used as case labels in one switch, the
     * duplicate label would fail to compile.
     */
    @DimenRes public static final int x65 = 0x0879;
    @DimenRes public static final int x650 = 0x087a;
    @DimenRes public static final int x651 = 0x087b;
    @DimenRes public static final int x652 = 0x087c;
    @DimenRes public static final int x653 = 0x087d;
    @DimenRes public static final int x654 = 0x087e;
    @DimenRes public static final int x655 = 0x087f;
    @DimenRes public static final int x656 = 0x0880;
    @DimenRes public static final int x657 = 0x0881;
    @DimenRes public static final int x658 = 0x0882;
    @DimenRes public static final int x659 = 0x0883;
    @DimenRes public static final int x66 = 0x0884;
    @DimenRes public static final int x660 = 0x0885;
    @DimenRes public static final int x661 = 0x0886;
    @DimenRes public static final int x662 = 0x0887;
    @DimenRes public static final int x663 = 0x0888;
    @DimenRes public static final int x664 = 0x0889;
    @DimenRes public static final int x665 = 0x088a;
    @DimenRes public static final int x666 = 0x088b;
    @DimenRes public static final int x667 = 0x088c;
    @DimenRes public static final int x668 = 0x088d;
    @DimenRes public static final int x669 = 0x088e;
    @DimenRes public static final int x67 = 0x088f;
    @DimenRes public static final int x670 = 0x0890;
    @DimenRes public static final int x671 = 0x0891;
    @DimenRes public static final int x672 = 0x0892;
    @DimenRes public static final int x673 = 0x0893;
    @DimenRes public static final int x674 = 0x0894;
    @DimenRes public static final int x675 = 0x0895;
    @DimenRes public static final int x676 = 0x0896;
    @DimenRes public static final int x677 = 0x0897;
    @DimenRes public static final int x678 = 0x0898;
    @DimenRes public static final int x679 = 0x0899;
    @DimenRes public static final int x68 = 0x089a;
    @DimenRes public static final int x680 = 0x089b;
    @DimenRes public static final int x681 = 0x089c;
    @DimenRes public static final int x682 = 0x089d;
    @DimenRes public static final int x683 = 0x089e;
    @DimenRes public static final int x684 = 0x089f;
    @DimenRes public static final int x685 = 0x08a0;
    @DimenRes public static final int x686 = 0x08a1;
    @DimenRes public static final int x687 = 0x08a2;
    @DimenRes public static final int x688 = 0x08a3;
    @DimenRes public static final int x689 = 0x08a4;
    @DimenRes public static final int x69 = 0x08a5;
    @DimenRes public static final int x690 = 0x08a6;
    /**
     * x691 (0x08a7) is the highest value here and the last field in string order. Any name added
     * after it in that order would need 0x08a8 to keep the sequence unbroken. A name that sorts
     * between existing ones cannot keep the one-step rule unless every later value moves up by
     * one. A moved value then requires recompiling all classes that read it, as noted at the top
     * of the class.
     */
    @DimenRes public static final int x691 = 0x08a7;
  }
}
