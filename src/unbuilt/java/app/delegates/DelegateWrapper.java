import app.ui.InAppUpdateHandler;
            case 0:
                return (ValueCallback) delegate;
            case 5:
                return (HistoryCallback) delegate;
            case 6:
                return (InAppUpdateHandler) delegate;
            case 0: {
                ((ValueCallback) delegate).invoke(value);
                return;
            }
            case 5: {
                ((HistoryCallback) delegate).invoke(value);
                return;
            }
            case 6: {
                ((InAppUpdateHandler) delegate).invoke(value);
                return;
            }
            case 0:
                if (other instanceof K_2 && other instanceof d_2) {
                    return ((ValueCallback) delegate).equals(((d_2) other).a());
                }
                return false;
            case 5:
                if (other instanceof K_2 && other instanceof d_2) {
                    return ((HistoryCallback) delegate).equals(((d_2) other).a());
                }
                return false;
            case 6:
                if (other instanceof K_2 && other instanceof d_2) {
                    return ((InAppUpdateHandler) delegate).equals(((d_2) other).a());
                }
                return false;
            case 0:
                return ((ValueCallback) delegate).hashCode();
            case 5:
                return ((HistoryCallback) delegate).hashCode();
            case 6:
                return ((InAppUpdateHandler) delegate).hashCode();
