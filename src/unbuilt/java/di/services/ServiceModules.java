import A0.j;
